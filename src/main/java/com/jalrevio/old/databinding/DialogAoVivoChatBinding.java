/*
 * Wraps a dialog layout rooted in a ConstraintLayout and exposes seven required children as
 * fields: two buttons, two ImageViews, two TextViews and a LoginEditText. The inflate methods
 * produce the root and call bind, which looks the children up by id in a fixed order, throws on
 * the first absent one, and otherwise builds the binding through the private constructor.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;
import com.jalrevio.ui.components.LoginEditText;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code dialog_ao_vivo_chat.xml}. This class provides convenient access to the views defined in
 * the layout file.
 */
public final class DialogAoVivoChatBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the root layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChatLogin;

  @NonNull
  public final Button btnChatNome;

  @NonNull
  public final ImageView closeDialogChat;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView infoIcon;

  /**
   * The only child of a custom type here; the view found under the name id is stored as a
   * LoginEditText.
   */
  @NonNull
  public final LoginEditText name;

  /**
   * Only bind calls this; argument order must match the call in bind, as pairs of Buttons,
   * ImageViews and TextViews could be swapped without a compile error.
   */
  private DialogAoVivoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChatLogin, @NonNull Button btnChatNome,
      @NonNull ImageView closeDialogChat, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull ImageView infoIcon, @NonNull LoginEditText name) {
    this.rootView = rootView;
    this.btnChatLogin = btnChatLogin;
    this.btnChatNome = btnChatNome;
    this.closeDialogChat = closeDialogChat;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.infoIcon = infoIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAoVivoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAoVivoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the optional addView
    // below attaches it afterwards.
    View root = inflater.inflate(ResourceIds.layout.dialog_ao_vivo_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAoVivoChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Ids are resource constants that may use underscores while fields use camel case, e.g.
      // btn_chat_login feeds btnChatLogin; the error message uses the resource name, not the field
      // name.
      id = ResourceIds.id.btn_chat_login;
      Button btnChatLogin = ViewFinder.findView(id, rootView);
      if (btnChatLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_chat_nome;
      Button btnChatNome = ViewFinder.findView(id, rootView);
      if (btnChatNome == null) {
        break missingId;
      }

      id = ResourceIds.id.close_dialog_chat;
      ImageView closeDialogChat = ViewFinder.findView(id, rootView);
      if (closeDialogChat == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogDescription;
      TextView dialogDescription = ViewFinder.findView(id, rootView);
      if (dialogDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogTitle;
      TextView dialogTitle = ViewFinder.findView(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.infoIcon;
      ImageView infoIcon = ViewFinder.findView(id, rootView);
      if (infoIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      LoginEditText name = ViewFinder.findView(id, rootView);
      if (name == null) {
        break missingId;
      }

      // Built only when every lookup returned non-null; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new DialogAoVivoChatBinding((ConstraintLayout) rootView, btnChatLogin, btnChatNome,
          closeDialogChat, dialogDescription, dialogTitle, infoIcon, name);
    }
    // Example: if close_dialog_chat is absent, the two button lookups have passed, id holds that
    // id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
