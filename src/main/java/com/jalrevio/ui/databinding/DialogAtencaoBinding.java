/*
 * Binds the dialog_atencao layout: a ConstraintLayout root holding yes and no buttons in a
 * LinearLayout holder, an image, a title and three text views. inflate creates the tree and passes
 * it to bind, which checks eight child ids in a fixed order, null-checking each result and casting
 * it to its field type. A binding is built only once all eight are found. The first missing id
 * ends the block, and its resource name goes into a NullPointerException.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogAtencaoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button alertNoButton;

  public final Button alertYesButton;

  public final TextView aletTextviewNomeTroca;

  public final TextView aletTextviewQuestion;

  public final ImageView atencaoImage;

  public final TextView atencaoTitle;

  public final LinearLayout buttonsYesNoHolder;

  public final TextView descriptionTextview;

  private DialogAtencaoBinding(ConstraintLayout rootView, Button alertNoButton,
      Button alertYesButton, TextView aletTextviewNomeTroca,
      TextView aletTextviewQuestion, ImageView atencaoImage,
      TextView atencaoTitle, LinearLayout buttonsYesNoHolder,
      TextView descriptionTextview) {
    this.rootView = rootView;
    this.alertNoButton = alertNoButton;
    this.alertYesButton = alertYesButton;
    this.aletTextviewNomeTroca = aletTextviewNomeTroca;
    this.aletTextviewQuestion = aletTextviewQuestion;
    this.atencaoImage = atencaoImage;
    this.atencaoTitle = atencaoTitle;
    this.buttonsYesNoHolder = buttonsYesNoHolder;
    this.descriptionTextview = descriptionTextview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAtencaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAtencaoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the new view unattached while taking layout params from parent; addView attaches
    // it only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_atencao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAtencaoBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the error names: a layout missing both buttons
      // reports alert_no_button.
      id = ResourceIds.id.alert_no_button;
      Button alertNoButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (alertNoButton == null) {
        break missingId;
      }

      id = ResourceIds.id.alert_yes_button;
      Button alertYesButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (alertYesButton == null) {
        break missingId;
      }

      id = ResourceIds.id.alet_textview_nome_troca;
      TextView aletTextviewNomeTroca = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (aletTextviewNomeTroca == null) {
        break missingId;
      }

      id = ResourceIds.id.alet_textview_question;
      TextView aletTextviewQuestion = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (aletTextviewQuestion == null) {
        break missingId;
      }

      id = ResourceIds.id.atencao_image;
      // A view with this id that is not an ImageView throws ClassCastException rather than the
      // missing-view error.
      ImageView atencaoImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (atencaoImage == null) {
        break missingId;
      }

      id = ResourceIds.id.atencao_title;
      TextView atencaoTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (atencaoTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.buttons_yes_no_holder;
      // The holder is checked after both buttons, so missing buttons are reported even when the
      // holder is also absent.
      LinearLayout buttonsYesNoHolder = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonsYesNoHolder == null) {
        break missingId;
      }

      // This id is shared with DialogAlertJalrevioBinding. Each binding searches only its own root.
      id = ResourceIds.id.description_textview;
      TextView descriptionTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descriptionTextview == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // only after all eight children pass.
      return new DialogAtencaoBinding((ConstraintLayout) rootView, alertNoButton, alertYesButton,
          aletTextviewNomeTroca, aletTextviewQuestion, atencaoImage, atencaoTitle,
          buttonsYesNoHolder, descriptionTextview);
    }
    // getResourceName turns the numeric id into a package:type/name string and throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
