/*
 * Holds typed references to four child views of the editar_oraaco_bottom_sheet layout: two
 * LinearLayouts, a plain View and a CardView, under a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind. bind looks up each child by id through ViewFinder in
 * order and constructs the binding only when all four are found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.jalrevio.prayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.prayer.R;

import views.ViewFinder;

public final class EditarOraacoBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonEdit;

  @NonNull
  public final LinearLayout buttonExclude;

  @NonNull
  public final View divider1;

  @NonNull
  public final CardView topView;

  private EditarOraacoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonEdit, @NonNull LinearLayout buttonExclude,
      @NonNull View divider1, @NonNull CardView topView) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonExclude = buttonExclude;
    this.divider1 = divider1;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditarOraacoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditarOraacoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the sheet's own root is returned to bind; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editar_oraaco_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditarOraacoBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each search, so a break leaves it holding the view that was not
    // found.
    missingId: {
      id = R.id.button_edit;
      LinearLayout buttonEdit = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_exclude;
      LinearLayout buttonExclude = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonExclude == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Kept as a plain View with no cast, so any view class under this id is accepted; only its
      // absence fails.
      View divider1 = ViewFinder.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.topView;
      CardView topView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new EditarOraacoBottomSheetBinding((ConstraintLayout) rootView, buttonEdit,
          buttonExclude, divider1, topView);
    }
    // For example, a missing R.id.topView yields a name in package:id/topView form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
