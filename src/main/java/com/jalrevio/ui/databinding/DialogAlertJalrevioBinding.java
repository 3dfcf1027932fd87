/*
 * Binds a layout's view tree to typed fields: inflate creates the tree, and bind looks up
 * description_textview, dialog_button and title_textview in that order. bind returns a binding
 * only when all three are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a dialog_alert_jalrevio layout: two texts and a button under a ConstraintLayout root.
 */
public final class DialogAlertJalrevioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionTextview;

  public final Button dialogButton;

  public final TextView titleTextview;

  private DialogAlertJalrevioBinding(ConstraintLayout rootView,
      TextView descriptionTextview, Button dialogButton,
      TextView titleTextview) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.dialogButton = dialogButton;
    this.titleTextview = titleTextview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAlertJalrevioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertJalrevioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent's layout params; attaching is left
    // to addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.dialog_alert_jalrevio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertJalrevioBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Resource ids here are snake case while fields are camel case, so description_textview
      // fills descriptionTextview.
      id = ResourceIds.id.description_textview;
      TextView descriptionTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = ResourceIds.id.dialog_button;
      Button dialogButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (dialogButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title_textview;
      TextView titleTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new DialogAlertJalrevioBinding((ConstraintLayout) rootView, descriptionTextview,
          dialogButton, titleTextview);
    }
    // e.g. if dialog_button and title_textview are both missing, id holds dialog_button's value
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
