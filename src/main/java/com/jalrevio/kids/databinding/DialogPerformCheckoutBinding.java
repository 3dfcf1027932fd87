/*
 * Wraps the dialog_perform_checkout layout in an object whose public fields point at six required
 * child views. inflate creates the layout, may add it to a parent, and hands the root to bind.
 * bind resolves the children by id in declaration order and fails on the first one that is absent.
 * The binding is immutable once built.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogPerformCheckoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, the single handle for showing or attaching the dialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton botaoCancela;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPerformCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton botaoCancela, @NonNull Button btnCancel, @NonNull Button btnCheckout,
      @NonNull LinearLayout llCancelButton, @NonNull TextView tvDialogBody,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.botaoCancela = botaoCancela;
    this.btnCancel = btnCancel;
    this.btnCheckout = btnCheckout;
    this.llCancelButton = llCancelButton;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout attributes are not resolved
   * until the caller gives it layout params.
   */
  @NonNull
  public static DialogPerformCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the returned view is the layout root that bind expects.
   * When attachToParent is true, parent cannot be null because addView is invoked on it.
   */
  @NonNull
  public static DialogPerformCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_perform_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order matches the field order, starting with botaoCancela. Because id is overwritten
   * before every lookup, after a break it holds the first failing id and never a later one. If
   * btnCheckout alone is missing, botaoCancela and btnCancel succeed and the error names
   * btnCheckout.
   */
  @NonNull
  public static DialogPerformCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = AppResources.id.botaoCancela;
      ImageButton botaoCancela = ViewFinder.findView(id, rootView);
      if (botaoCancela == null) {
        break missingId;
      }

      id = AppResources.id.btnCancel;
      Button btnCancel = ViewFinder.findView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btnCheckout;
      Button btnCheckout = ViewFinder.findView(id, rootView);
      if (btnCheckout == null) {
        break missingId;
      }

      id = AppResources.id.llCancelButton;
      LinearLayout llCancelButton = ViewFinder.findView(id, rootView);
      if (llCancelButton == null) {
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

      // Only runs when all six views exist. rootView must be a ConstraintLayout or the cast
      // throws.
      return new DialogPerformCheckoutBinding((ConstraintLayout) rootView, botaoCancela, btnCancel,
          btnCheckout, llCancelButton, tvDialogBody, tvDialogTitle);
    }
    // A resource name such as the package, type and entry is clearer in a log than a raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
