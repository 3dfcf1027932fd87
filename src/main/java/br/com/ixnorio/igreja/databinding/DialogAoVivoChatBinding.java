/*
 * Wraps the dialog_ao_vivo_chat layout, whose root is a LinearLayout, exposing a login TextView, a
 * name Button, a close ImageView and a Material TextInputEditText for the name. inflate builds the
 * tree from the layout and passes it to bind. bind checks that all four children exist and then
 * creates the binding, and it can also be used on a view that is already inflated.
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
import androidx.viewbinding.ViewBinding;

import br.com.ixnorio.igreja.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogAoVivoChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChatLogin;

  @NonNull
  public final Button btnChatNome;

  @NonNull
  public final ImageView closeDialogChat;

  @NonNull
  public final TextInputEditText nomeAoVivoChat;

  private DialogAoVivoChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChatLogin,
      @NonNull Button btnChatNome, @NonNull ImageView closeDialogChat,
      @NonNull TextInputEditText nomeAoVivoChat) {
    this.rootView = rootView;
    this.btnChatLogin = btnChatLogin;
    this.btnChatNome = btnChatNome;
    this.closeDialogChat = closeDialogChat;
    this.nomeAoVivoChat = nomeAoVivoChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAoVivoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAoVivoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only shapes layout params
    // here, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ao_vivo_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAoVivoChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its check, so when a break leaves the block, id names the
    // first missing view. If btn_chat_nome is absent, the lookups for close_dialog_chat and
    // nome_ao_vivo_chat never run.
    missingId: {
      id = R.id.btn_chat_login;
      TextView btnChatLogin = rootView.findViewById(id);
      if (btnChatLogin == null) {
        break missingId;
      }

      id = R.id.btn_chat_nome;
      Button btnChatNome = rootView.findViewById(id);
      if (btnChatNome == null) {
        break missingId;
      }

      id = R.id.close_dialog_chat;
      ImageView closeDialogChat = rootView.findViewById(id);
      if (closeDialogChat == null) {
        break missingId;
      }

      id = R.id.nome_ao_vivo_chat;
      // The field type must match the view in the layout, because findViewById's generic return is
      // cast to TextInputEditText and a plain EditText here would fail with ClassCastException.
      TextInputEditText nomeAoVivoChat = rootView.findViewById(id);
      if (nomeAoVivoChat == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this root is cast to LinearLayout, so the view
      // passed to bind must be one.
      return new DialogAoVivoChatBinding((LinearLayout) rootView, btnChatLogin, btnChatNome,
          closeDialogChat, nomeAoVivoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
