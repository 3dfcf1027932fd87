/*
 * Gives typed access to the views of the dialog_generic_two_buttons layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads build the layout and can add it to a
 * parent, then pass the root to bind. bind resolves seven required children by id, in a fixed
 * order, and creates the object only when all of them are present. After construction the fields
 * never change, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogGenericTwoButtonsBinding implements ViewBinding {
  /**
   * Private so that the whole hierarchy is reached only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatImageButton ibCloseIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogGenericTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull AppCompatImageButton ibCloseIcon, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llButtons, @NonNull TextView tvDialogBody,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ibCloseIcon = ibCloseIcon;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * so whoever adds the view later must supply layout params.
   */
  @NonNull
  public static DialogGenericTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than parent, and bind needs that root. parent still shapes the layout params. Attaching
   * happens afterwards through addView, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogGenericTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_generic_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before the lookup, so a break out of the labelled block leaves id
   * naming the view that failed. For example, if btnCancel and btnConfirm resolve but ibCloseIcon
   * does not, the message is built from AppResources.id.ibCloseIcon. A null result from
   * ViewFinder.findView counts as missing.
   */
  @NonNull
  public static DialogGenericTwoButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = AppResources.id.btnCancel;
      Button btnCancel = ViewFinder.findView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btnConfirm;
      Button btnConfirm = ViewFinder.findView(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.id.ibCloseIcon;
      AppCompatImageButton ibCloseIcon = ViewFinder.findView(id, rootView);
      if (ibCloseIcon == null) {
        break missingId;
      }

      id = AppResources.id.ivIcon;
      ImageView ivIcon = ViewFinder.findView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.llButtons;
      LinearLayout llButtons = ViewFinder.findView(id, rootView);
      if (llButtons == null) {
        break missingId;
      }

      id = AppResources.id.tvDialogBody;
      TextView tvDialogBody = ViewFinder.findView(id, rootView);
      if (tvDialogBody == null) {
        break missingId;
      }

      id = AppResources.id.tvDialogTitle;
      TextView tvDialogTitle = ViewFinder.findView(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new DialogGenericTwoButtonsBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ibCloseIcon, ivIcon, llButtons, tvDialogBody, tvDialogTitle);
    }
    // Converts the numeric id to its resource name so the message is readable. The unchecked
    // NullPointerException means callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
