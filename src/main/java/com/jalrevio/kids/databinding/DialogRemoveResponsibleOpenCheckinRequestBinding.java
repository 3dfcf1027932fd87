/*
 * Binds the dialog_remove_responsible_open_checkin_request layout to an object holding its root
 * and five required children. Callers either inflate it, optionally attaching to a parent, or bind
 * an existing view. In both cases bind verifies every child exists before any field is set. Fields
 * are final, so one binding always refers to the same views.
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

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogRemoveResponsibleOpenCheckinRequestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final Button buttonReturn;

  @NonNull
  public final ImageView ivErrorPending;

  @NonNull
  public final TextView tvFirstPending;

  @NonNull
  public final TextView tvSecondPending;

  private DialogRemoveResponsibleOpenCheckinRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonCancel, @NonNull Button buttonReturn,
      @NonNull ImageView ivErrorPending, @NonNull TextView tvFirstPending,
      @NonNull TextView tvSecondPending) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReturn = buttonReturn;
    this.ivErrorPending = ivErrorPending;
    this.tvFirstPending = tvFirstPending;
    this.tvSecondPending = tvSecondPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the caller must give the root layout params when placing it in a
   * container.
   */
  @NonNull
  public static DialogRemoveResponsibleOpenCheckinRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false so the inflater returns the layout root instead of parent.
   * Attaching is then done explicitly, and that requires a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static DialogRemoveResponsibleOpenCheckinRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_remove_responsible_open_checkin_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in field order, and the first null ends the labelled block with id still
   * set to that view's id. For example, a layout lacking only tvSecondPending passes four checks
   * and reports tvSecondPending. Earlier successful lookups are discarded on failure.
   */
  @NonNull
  public static DialogRemoveResponsibleOpenCheckinRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = AppResources.id.buttonCancel;
      AppCompatImageButton buttonCancel = ViewFinder.findView(id, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = AppResources.id.buttonReturn;
      Button buttonReturn = ViewFinder.findView(id, rootView);
      if (buttonReturn == null) {
        break missingId;
      }

      id = AppResources.id.ivErrorPending;
      ImageView ivErrorPending = ViewFinder.findView(id, rootView);
      if (ivErrorPending == null) {
        break missingId;
      }

      id = AppResources.id.tvFirstPending;
      TextView tvFirstPending = ViewFinder.findView(id, rootView);
      if (tvFirstPending == null) {
        break missingId;
      }

      id = AppResources.id.tvSecondPending;
      TextView tvSecondPending = ViewFinder.findView(id, rootView);
      if (tvSecondPending == null) {
        break missingId;
      }

      // Built only after every check passes. The cast fails if the root is not a ConstraintLayout.
      return new DialogRemoveResponsibleOpenCheckinRequestBinding((ConstraintLayout) rootView,
          buttonCancel, buttonReturn, ivErrorPending, tvFirstPending, tvSecondPending);
    }
    // The id is turned into its resource name for the exception text. The throw is unchecked, so
    // it propagates out of inflate too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
