/*
 * Holds typed references to the bottom_sheet_purpose layout: the root, two LinearLayouts and a
 * CardView, each looked up by id. inflate creates the tree from the resource and passes it to
 * bind. bind looks up each child in a fixed order. It either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class BottomSheetPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout excludeLayout;

  @NonNull
  public final CardView layoutBar;

  private BottomSheetPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout excludeLayout,
      @NonNull CardView layoutBar) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.excludeLayout = excludeLayout;
    this.layoutBar = layoutBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it. Attach is false,
    // so the returned view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurposeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that
    // failed. For example, if editLayout is present and excludeLayout is absent, id is
    // R.id.excludeLayout and layoutBar is never searched.
    missingId: {
      id = R.id.editLayout;
      LinearLayout editLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.excludeLayout;
      LinearLayout excludeLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (excludeLayout == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      CardView layoutBar = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (layoutBar == null) {
        break missingId;
      }

      return new BottomSheetPurposeBinding((ConstraintLayout) rootView, editLayout, excludeLayout,
          layoutBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
