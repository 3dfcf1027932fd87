/*
 * Binds the checkin_item layout, a ConstraintLayout row holding an icon, a title, a description
 * and a line view. The static inflate methods create the tree and route it to bind. bind resolves
 * four children by id and reuses the root itself as checkInItem, so that field and getRoot return
 * the same object.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class CheckinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView checkInDescription;

  @NonNull
  public final ConstraintLayout checkInItem;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final View lineLayout;

  private CheckinItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView checkInDescription, @NonNull ConstraintLayout checkInItem,
      @NonNull TextView checkInTitle, @NonNull View lineLayout) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.checkInDescription = checkInDescription;
    this.checkInItem = checkInItem;
    this.checkInTitle = checkInTitle;
    this.lineLayout = lineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.checkin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.checkInDescription;
      TextView checkInDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (checkInDescription == null) {
        break missingId;
      }

      // checkInItem needs no lookup. It is the root cast to ConstraintLayout, so it cannot be
      // missing and never breaks out of the block.
      ConstraintLayout checkInItem = (ConstraintLayout) rootView;

      id = R.id.checkInTitle;
      TextView checkInTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (checkInTitle == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      // lineLayout is kept as a plain View with no cast, so the layout may use any view type for
      // it. Only its absence fails.
      View lineLayout = ViewFinder.findChildViewById(id, rootView);
      if (lineLayout == null) {
        break missingId;
      }

      return new CheckinItemBinding((ConstraintLayout) rootView, checkIcon, checkInDescription,
          checkInItem, checkInTitle, lineLayout);
    }
    // Reached only when a lookup returned null. The thrown NullPointerException carries the
    // resource name of the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
