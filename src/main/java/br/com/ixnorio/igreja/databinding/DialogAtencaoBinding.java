/*
 * Exposes the views of the dialog_atencao layout, a ConstraintLayout root with yes and no buttons,
 * their LinearLayout holder, an image, a title and three message TextViews. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up the eight children in a fixed order and
 * builds the binding only if all are found, and otherwise throws naming the first one missing. The
 * resulting fields are public and final, so callers set text, visibility and click handlers on
 * them directly.
 */
package br.com.ixnorio.igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.ixnorio.igreja.R;

public final class DialogAtencaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertNoButton;

  @NonNull
  public final Button alertYesButton;

  @NonNull
  public final TextView aletTextviewMessage;

  @NonNull
  public final TextView aletTextviewNomeTroca;

  @NonNull
  public final TextView aletTextviewQuestion;

  @NonNull
  public final ImageView atencaoImage;

  @NonNull
  public final TextView atencaoTitle;

  @NonNull
  public final LinearLayout buttonsYesNoHolder;

  private DialogAtencaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button alertNoButton,
      @NonNull Button alertYesButton, @NonNull TextView aletTextviewMessage,
      @NonNull TextView aletTextviewNomeTroca, @NonNull TextView aletTextviewQuestion,
      @NonNull ImageView atencaoImage, @NonNull TextView atencaoTitle,
      @NonNull LinearLayout buttonsYesNoHolder) {
    this.rootView = rootView;
    this.alertNoButton = alertNoButton;
    this.alertYesButton = alertYesButton;
    this.aletTextviewMessage = aletTextviewMessage;
    this.aletTextviewNomeTroca = aletTextviewNomeTroca;
    this.aletTextviewQuestion = aletTextviewQuestion;
    this.atencaoImage = atencaoImage;
    this.atencaoTitle = atencaoTitle;
    this.buttonsYesNoHolder = buttonsYesNoHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtencaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtencaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and parent is used only to derive layout params. With
    // attachToParent true, the addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_atencao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtencaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from alert_no_button to buttons_yes_no_holder, and each stores its ID in id
    // first, so a break leaves id on the first view not found. If both atencao_image and
    // atencao_title are missing, the error names atencao_image.
    missingId: {
      id = R.id.alert_no_button;
      Button alertNoButton = rootView.findViewById(id);
      if (alertNoButton == null) {
        break missingId;
      }

      id = R.id.alert_yes_button;
      Button alertYesButton = rootView.findViewById(id);
      if (alertYesButton == null) {
        break missingId;
      }

      id = R.id.alet_textview_message;
      TextView aletTextviewMessage = rootView.findViewById(id);
      if (aletTextviewMessage == null) {
        break missingId;
      }

      id = R.id.alet_textview_nome_troca;
      TextView aletTextviewNomeTroca = rootView.findViewById(id);
      if (aletTextviewNomeTroca == null) {
        break missingId;
      }

      id = R.id.alet_textview_question;
      TextView aletTextviewQuestion = rootView.findViewById(id);
      if (aletTextviewQuestion == null) {
        break missingId;
      }

      id = R.id.atencao_image;
      ImageView atencaoImage = rootView.findViewById(id);
      if (atencaoImage == null) {
        break missingId;
      }

      id = R.id.atencao_title;
      TextView atencaoTitle = rootView.findViewById(id);
      if (atencaoTitle == null) {
        break missingId;
      }

      id = R.id.buttons_yes_no_holder;
      // findViewById searches the whole tree under the root, so the buttons and their holder are
      // found even though the holder is itself a container.
      LinearLayout buttonsYesNoHolder = rootView.findViewById(id);
      if (buttonsYesNoHolder == null) {
        break missingId;
      }

      // All eight views have been checked for null at this point. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new DialogAtencaoBinding((ConstraintLayout) rootView, alertNoButton, alertYesButton,
          aletTextviewMessage, aletTextviewNomeTroca, aletTextviewQuestion, atencaoImage,
          atencaoTitle, buttonsYesNoHolder);
    }
    // This code runs only after a break, and getResourceName gives the package:type/entry name of
    // the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
