/*
 * Binds the dialog_error_generic layout: a ConstraintLayout root with an AppCompatImageButton, a
 * Button, an ImageView and two TextViews. inflate creates the tree, and bind checks the five child
 * ids in a fixed order. The binding is built only if all five are present; otherwise bind throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogErrorGenericBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton buttonCancel;

  public final Button buttonDialog;

  public final ImageView ivError;

  public final TextView tvFirst;

  public final TextView tvSecond;

  private DialogErrorGenericBinding(ConstraintLayout rootView,
      AppCompatImageButton buttonCancel, Button buttonDialog,
      ImageView ivError, TextView tvFirst, TextView tvSecond) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDialog = buttonDialog;
    this.ivError = ivError;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogErrorGenericBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogErrorGenericBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params; addView attaches the view when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_error_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogErrorGenericBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.buttonCancel;
      // The cast requires an AppCompatImageButton or a subclass; a plain ImageButton here throws
      // ClassCastException.
      AppCompatImageButton buttonCancel = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.buttonDialog;
      Button buttonDialog = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.ivError;
      ImageView ivError = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivError == null) {
        break missingId;
      }

      // tvFirst is checked before tvSecond, so if both are missing the error names tvFirst.
      id = ResourceIds.id.tvFirst;
      TextView tvFirst = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSecond;
      TextView tvSecond = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSecond == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found.
      return new DialogErrorGenericBinding((ConstraintLayout) rootView, buttonCancel, buttonDialog,
          ivError, tvFirst, tvSecond);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, in
    // place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
