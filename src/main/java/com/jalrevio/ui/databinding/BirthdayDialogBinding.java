/*
 * Wraps a birthday_dialog layout whose root is a LinearLayout, holding a button row, two texts and
 * a nested ButtonAmemBinding for the coloredButton child. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and throws on the first one that is absent, so an
 * instance exists only when all four are present.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class BirthdayDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout buttonsLayout;

  /**
   * Held as a binding, not a View; its view is reached through getRoot.
   */
  public final ButtonAmemBinding coloredButton;

  public final TextView dialogMessage;

  public final TextView dialogTitle;

  private BirthdayDialogBinding(LinearLayout rootView,
      LinearLayout buttonsLayout, ButtonAmemBinding coloredButton,
      TextView dialogMessage, TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.coloredButton = coloredButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BirthdayDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BirthdayDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching the view;
    // addView attaches it only when asked. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BirthdayDialogBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.coloredButton;
      View coloredButton = ViewFinder.findChildViewById(id, rootView);
      if (coloredButton == null) {
        break missingId;
      }
      // ButtonAmemBinding.bind casts the child to CardView, so a child of another type throws
      // ClassCastException here, before dialogMessage and dialogTitle are checked.
      ButtonAmemBinding binding_coloredButton = ButtonAmemBinding.bind(coloredButton);

      id = ResourceIds.id.dialogMessage;
      TextView dialogMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BirthdayDialogBinding((LinearLayout) rootView, buttonsLayout,
          binding_coloredButton, dialogMessage, dialogTitle);
    }
    // id still holds the first missing child's id: if both dialogMessage and dialogTitle are
    // absent, the message names dialogMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
