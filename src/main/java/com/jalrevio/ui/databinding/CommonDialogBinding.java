/*
 * Wraps a common_dialog layout under a LinearLayout root: a button row, a close ImageButton,
 * colored and white Buttons, and title and message texts. inflate creates the view tree and hands
 * it to bind. bind checks six child ids in a fixed order and returns a binding only if every one
 * is found; otherwise it throws with the resource name of the first one missing.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout buttonsLayout;

  public final ImageButton closeButton;

  public final Button coloredButton;

  public final TextView dialogMessage;

  public final TextView dialogTitle;

  public final Button whiteButton;

  private CommonDialogBinding(LinearLayout rootView,
      LinearLayout buttonsLayout, ImageButton closeButton,
      Button coloredButton, TextView dialogMessage, TextView dialogTitle,
      Button whiteButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeButton = closeButton;
    this.coloredButton = coloredButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.whiteButton = whiteButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout params; addView attaches the view when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.coloredButton;
      // The same id is bound as a ButtonAmemBinding in BirthdayDialogBinding; here the found view
      // is cast to Button, so a view of another type throws ClassCastException.
      Button coloredButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (coloredButton == null) {
        break missingId;
      }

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

      id = ResourceIds.id.whiteButton;
      Button whiteButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (whiteButton == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a missing child is reported
      // before a wrong root type.
      return new CommonDialogBinding((LinearLayout) rootView, buttonsLayout, closeButton,
          coloredButton, dialogMessage, dialogTitle, whiteButton);
    }
    // e.g. with closeButton and whiteButton both absent, the block exits at closeButton and that
    // name is reported; getResourceName throws Resources.NotFoundException if the id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
