/*
 * Binds the dialog_generic_single_button layout to typed fields for six child views and its root
 * ConstraintLayout. inflate builds the layout, adds it to a parent if asked, and passes the root
 * to bind. bind looks up the six required children in a fixed order and creates the instance only
 * when all of them are found. If one is missing, bind throws a NullPointerException carrying the
 * resource name of the first absent view, and the views after it are not searched.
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

import com.jalrevio.kids.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogGenericSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMain;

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

  private DialogGenericSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMain, @NonNull AppCompatImageButton ibCloseIcon,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llButtons, @NonNull TextView tvDialogBody,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnMain = btnMain;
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

  @NonNull
  public static DialogGenericSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and adding to it happens after, so the
    // method returns the inflated root and not the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_generic_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericSingleButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit: a break skips construction, and id keeps
    // the value of the lookup that failed.
    missingId: {
      id = R.id.btnMain;
      Button btnMain = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.ibCloseIcon;
      AppCompatImageButton ibCloseIcon = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ibCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvDialogBody;
      TextView tvDialogBody = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDialogBody == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast needs a ConstraintLayout root.
      return new DialogGenericSingleButtonBinding((ConstraintLayout) rootView, btnMain,
          ibCloseIcon, ivIcon, llButtons, tvDialogBody, tvDialogTitle);
    }
    // For example, if llButtons is absent, id still holds R.id.llButtons here, and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
