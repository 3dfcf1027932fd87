/*
 * Gives typed access to the kid_options_bottomsheet_dialog layout: a ConstraintLayout root and
 * three TextViews. The inflate overloads produce the root and pass it to bind. bind resolves the
 * three TextViews in order and returns the binding, or throws naming the first missing ID.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class KidOptionsBottomsheetDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvSecondItem;

  @NonNull
  public final TextView tvThirdItem;

  private KidOptionsBottomsheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFirstItem, @NonNull TextView tvSecondItem,
      @NonNull TextView tvThirdItem) {
    this.rootView = rootView;
    this.tvFirstItem = tvFirstItem;
    this.tvSecondItem = tvSecondItem;
    this.tvThirdItem = tvThirdItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidOptionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidOptionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root. Passing true would return parent, and
    // bind would then receive parent instead of the layout root.
    View root = inflater.inflate(ResourceIds.layout.kid_options_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidOptionsBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups run tvFirstItem, tvSecondItem, tvThirdItem, and the return below runs only if none
    // of them breaks out.
    missingId: {
      id = ResourceIds.id.tvFirstItem;
      TextView tvFirstItem = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFirstItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSecondItem;
      TextView tvSecondItem = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSecondItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvThirdItem;
      TextView tvThirdItem = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvThirdItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all three children are found; a different root
      // type throws ClassCastException.
      return new KidOptionsBottomsheetDialogBinding((ConstraintLayout) rootView, tvFirstItem,
          tvSecondItem, tvThirdItem);
    }
    // Example: with tvFirstItem present and tvSecondItem missing, id stays at
    // ResourceIds.id.tvSecondItem and tvThirdItem is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
