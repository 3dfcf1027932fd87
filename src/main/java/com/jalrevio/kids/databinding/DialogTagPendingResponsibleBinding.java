/*
 * Binds the dialog_tag_pending_responsible layout to an object with its root and five required
 * child views. Creation always goes through bind, either directly or after one of the inflate
 * overloads. bind guarantees that no field is null in a returned instance. The fields stay fixed
 * for the binding's lifetime.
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

public final class DialogTagPendingResponsibleBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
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

  private DialogTagPendingResponsibleBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the root's layout attributes are not resolved, and the caller provides layout
   * params later.
   */
  @NonNull
  public static DialogTagPendingResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach, so its return value is the layout root. attachToParent
   * then adds that root with addView, which requires a non-null parent.
   */
  @NonNull
  public static DialogTagPendingResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_tag_pending_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check writes id before searching, so breaking out leaves id at the first view that was
   * not found. For a layout missing ivErrorPending, the first two lookups pass and the third
   * reports ivErrorPending. Views found before the failure are dropped.
   */
  @NonNull
  public static DialogTagPendingResponsibleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = AppResources.id.buttonCancel;
      AppCompatImageButton buttonCancel = ViewFinder.findView(id, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = AppResources.id.buttonDialogPending;
      Button buttonDialogPending = ViewFinder.findView(id, rootView);
      if (buttonDialogPending == null) {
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

      // Only executed after all five lookups succeed. The cast requires rootView to be a
      // ConstraintLayout.
      return new DialogTagPendingResponsibleBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDialogPending, ivErrorPending, tvFirstPending, tvSecondPending);
    }
    // Translates the id to its resource name for the unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
