/*
 * Binds the information_item_layout layout: inflate creates the tree from that resource and
 * forwards its root to bind, which resolves five required children in a fixed order and wraps them
 * with the root in one binding whose fields are all final. Any absent child stops binding at once
 * with a NullPointerException whose message carries that child's resource name.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class InformationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView iconCircle;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final Button openMapBnt;

  private InformationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView iconCircle, @NonNull TextView infoDescription,
      @NonNull ImageView infoIcon, @NonNull TextView infoTitle, @NonNull Button openMapBnt) {
    this.rootView = rootView;
    this.iconCircle = iconCircle;
    this.infoDescription = infoDescription;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
    this.openMapBnt = openMapBnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflated root stays detached, though parent still shapes its
   * layout params; with true it is added through addView, which needs parent to be non-null.
   */
  @NonNull
  public static InformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.information_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // The block exits early on the first null lookup; because id was set just before that lookup,
    // it identifies the failing child, so a layout lacking both infoIcon and openMapBnt throws for
    // infoIcon.
    missingId: {
      id = ResourceIds.id.iconCircle;
      // Each cast assumes the layout declares that id with a compatible view class; a mismatch
      // throws ClassCastException here rather than the missing-view error.
      CardView iconCircle = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (iconCircle == null) {
        break missingId;
      }

      id = ResourceIds.id.infoDescription;
      TextView infoDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (infoDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (infoIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.infoTitle;
      TextView infoTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (infoTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.openMapBnt;
      Button openMapBnt = (Button) ViewFinder.findChildViewById(id, rootView);
      if (openMapBnt == null) {
        break missingId;
      }

      return new InformationItemLayoutBinding((ConstraintLayout) rootView, iconCircle,
          infoDescription, infoIcon, infoTitle, openMapBnt);
    }
    // getResources().getResourceName turns the numeric id back into a readable name of the form
    // package:type/entry, such as one ending in id/openMapBnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
