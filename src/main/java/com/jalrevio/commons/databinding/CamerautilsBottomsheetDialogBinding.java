/*
 * Gives typed access to the three text views of the camerautils_bottomsheet_dialog layout. inflate
 * creates the layout and hands its root to bind. bind looks up tvCancel, tvChoosePic and tvTakePic
 * in that order and builds the binding only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalrevio.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.commons.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CamerautilsBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePic;

  @NonNull
  public final TextView tvTakePic;

  private CamerautilsBottomsheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoosePic, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoosePic = tvChoosePic;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamerautilsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamerautilsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the explicit addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camerautils_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamerautilsBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that was missing.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id left at the view
    // that was not found.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewFinder.findView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChoosePic;
      TextView tvChoosePic = (TextView) ViewFinder.findView(id, rootView);
      if (tvChoosePic == null) {
        break missingId;
      }

      id = R.id.tvTakePic;
      TextView tvTakePic = (TextView) ViewFinder.findView(id, rootView);
      if (tvTakePic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CamerautilsBottomsheetDialogBinding((ConstraintLayout) rootView, tvCancel,
          tvChoosePic, tvTakePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
