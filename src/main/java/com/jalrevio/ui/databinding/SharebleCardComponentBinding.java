/*
 * Binds the shareble_card_component layout to six typed children: a calendar image, an inner
 * ConstraintLayout, a live indicator, a share button, a description and a title. inflate produces
 * the tree and passes its root to bind, which resolves the children in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first absent id.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SharebleCardComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout liveIndicator;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView sharebleDescription;

  @NonNull
  public final TextView sharebleTitle;

  private SharebleCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout liveIndicator, @NonNull ImageButton shareButton,
      @NonNull TextView sharebleDescription, @NonNull TextView sharebleTitle) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.constraintLayout = constraintLayout;
    this.liveIndicator = liveIndicator;
    this.shareButton = shareButton;
    this.sharebleDescription = sharebleDescription;
    this.sharebleTitle = sharebleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharebleCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it receives parent-appropriate
   * layout params; addView then attaches it only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static SharebleCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.shareble_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharebleCardComponentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Six lookups run from calendarImage to sharebleTitle; each null breaks out before the
    // constructor with id left at the failed lookup, so a layout missing both shareButton and
    // sharebleTitle throws for shareButton.
    missingId: {
      id = ResourceIds.id.calendarImage;
      ImageView calendarImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (calendarImage == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.liveIndicator;
      LinearLayout liveIndicator = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (liveIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      // shareButton is cast to ImageButton; a view with this id of another class throws
      // ClassCastException here instead of the missing-id error.
      ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.id.sharebleDescription;
      TextView sharebleDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (sharebleDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.sharebleTitle;
      TextView sharebleTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (sharebleTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout here, so
      // a root of another type fails with ClassCastException.
      return new SharebleCardComponentBinding((ConstraintLayout) rootView, calendarImage,
          constraintLayout, liveIndicator, shareButton, sharebleDescription, sharebleTitle);
    }
    // getResourceName turns the saved numeric id into a name of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
