/*
 * Provides typed fields for the root and five children of the
 * dialog_remove_responsible_open_kid_checkin layout. The inflate overloads create the hierarchy
 * and route it through bind. bind is the only place that checks required views and constructs the
 * object. A returned binding therefore always has every field non-null, and none of them changes
 * afterwards.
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

public final class DialogRemoveResponsibleOpenKidCheckinBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which satisfies the ViewBinding interface.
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

  private DialogRemoveResponsibleOpenKidCheckinBinding(@NonNull ConstraintLayout rootView,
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
   * Passing a null parent means the root's layout attributes are not applied until it is given
   * layout params elsewhere.
   */
  @NonNull
  public static DialogRemoveResponsibleOpenKidCheckinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root rather than parent. A true
   * attachToParent adds the root afterwards and needs parent to be non-null.
   */
  @NonNull
  public static DialogRemoveResponsibleOpenKidCheckinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_remove_responsible_open_kid_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are assigned before each lookup so that, after a break, id holds the view that was
   * missing. With buttonCancel present but buttonReturn absent, the second check breaks and the
   * message names buttonReturn. No partial binding is ever returned.
   */
  @NonNull
  public static DialogRemoveResponsibleOpenKidCheckinBinding bind(@NonNull View rootView) {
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

      // Reached with all five views resolved. A root of another type makes the ConstraintLayout
      // cast throw.
      return new DialogRemoveResponsibleOpenKidCheckinBinding((ConstraintLayout) rootView,
          buttonCancel, buttonReturn, ivErrorPending, tvFirstPending, tvSecondPending);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
