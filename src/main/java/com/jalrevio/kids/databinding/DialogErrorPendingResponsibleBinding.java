/*
 * Wraps the views of the dialog_error_pending_responsible layout. The inflate methods create the
 * layout and hand its root to bind, which finds five required children by id and builds an object
 * that keeps them along with the root ConstraintLayout returned by getRoot. bind checks the
 * children one at a time in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names its resource. A binding is therefore made only when all five
 * exist.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogErrorPendingResponsibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final Button buttonDialogPending;

  @NonNull
  public final ImageView ivErrorPending;

  @NonNull
  public final TextView tvFirstPending;

  @NonNull
  public final TextView tvSecondPending;

  private DialogErrorPendingResponsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonCancel, @NonNull Button buttonDialogPending,
      @NonNull ImageView ivErrorPending, @NonNull TextView tvFirstPending,
      @NonNull TextView tvSecondPending) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDialogPending = buttonDialogPending;
    this.ivErrorPending = ivErrorPending;
    this.tvFirstPending = tvFirstPending;
    this.tvSecondPending = tvSecondPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorPendingResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorPendingResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters. Attaching is done separately because
    // LayoutInflater.inflate with attach true would return the parent instead of the inflated
    // root.
    View root = inflater.inflate(R.layout.dialog_error_pending_responsible, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorPendingResponsibleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatImageButton buttonCancel = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDialogPending;
      Button buttonDialogPending = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonDialogPending == null) {
        break missingId;
      }

      id = R.id.ivErrorPending;
      ImageView ivErrorPending = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivErrorPending == null) {
        break missingId;
      }

      id = R.id.tvFirstPending;
      TextView tvFirstPending = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFirstPending == null) {
        break missingId;
      }

      id = R.id.tvSecondPending;
      TextView tvSecondPending = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSecondPending == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogErrorPendingResponsibleBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDialogPending, ivErrorPending, tvFirstPending, tvSecondPending);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
