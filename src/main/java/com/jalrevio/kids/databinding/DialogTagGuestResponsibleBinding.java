/*
 * Gives the dialog_tag_guest_responsible layout a typed holder for its root and six required
 * children. inflate builds the views, may attach them to a parent, and delegates to bind. bind
 * checks the children in a fixed sequence and either returns a fully populated binding or throws
 * naming the first missing id. The fields are final and set once in the private constructor.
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

public final class DialogTagGuestResponsibleBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, as ViewBinding requires.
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
  public final TextView tvBodyA;

  @NonNull
  public final TextView tvBodyB;

  @NonNull
  public final TextView tvFirstPending;

  private DialogTagGuestResponsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonCancel, @NonNull Button buttonDialogPending,
      @NonNull ImageView ivErrorPending, @NonNull TextView tvBodyA, @NonNull TextView tvBodyB,
      @NonNull TextView tvFirstPending) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDialogPending = buttonDialogPending;
    this.ivErrorPending = ivErrorPending;
    this.tvBodyA = tvBodyA;
    this.tvBodyB = tvBodyB;
    this.tvFirstPending = tvFirstPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller supplies layout params when the root is placed.
   */
  @NonNull
  public static DialogTagGuestResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it returns the layout root for bind. Attachment, if
   * requested, is a separate addView call that fails when parent is null.
   */
  @NonNull
  public static DialogTagGuestResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_tag_guest_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six checks follow field order, from buttonCancel to tvFirstPending. Each one stores its id
   * first, so a break leaves id pointing at the culprit. If only tvBodyB is missing, four checks
   * pass and the fifth reports tvBodyB. A null from ViewFinder.findView is the only failure
   * signal.
   */
  @NonNull
  public static DialogTagGuestResponsibleBinding bind(@NonNull View rootView) {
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

      id = AppResources.id.tvBodyA;
      TextView tvBodyA = ViewFinder.findView(id, rootView);
      if (tvBodyA == null) {
        break missingId;
      }

      id = AppResources.id.tvBodyB;
      TextView tvBodyB = ViewFinder.findView(id, rootView);
      if (tvBodyB == null) {
        break missingId;
      }

      id = AppResources.id.tvFirstPending;
      TextView tvFirstPending = ViewFinder.findView(id, rootView);
      if (tvFirstPending == null) {
        break missingId;
      }

      // Reached only with every view found. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new DialogTagGuestResponsibleBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDialogPending, ivErrorPending, tvBodyA, tvBodyB, tvFirstPending);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
