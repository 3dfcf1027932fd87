/*
 * Gives typed access to the dialog_enviar_mensagem layout: a send button, a close image, an info
 * text and two editable fields, under a LinearLayout root. The inflate overloads produce the view
 * tree and hand it to bind. bind looks up the five IDs in sequence and either constructs the
 * binding or throws naming the first ID it could not find.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogEnviarMensagemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnEnviar;

  public final ImageView close;

  public final TextView infoApoio;

  public final EditText mensagem;

  public final EditText nome;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private DialogEnviarMensagemBinding(LinearLayout rootView, Button btnEnviar,
      ImageView close, TextView infoApoio, EditText mensagem,
      EditText nome) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.close = close;
    this.infoApoio = infoApoio;
    this.mensagem = mensagem;
    this.nome = nome;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogEnviarMensagemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEnviarMensagemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens only through addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_enviar_mensagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEnviarMensagemBinding bind(View rootView) {
    // Tracks the current lookup's ID, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      id = ResourceIds.id.btnEnviar;
      Button btnEnviar = (Button) ViewFinder.find(id, rootView);
      if (btnEnviar == null) {
        break missingId;
      }

      id = ResourceIds.id.close;
      ImageView close = (ImageView) ViewFinder.find(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.info_apoio;
      TextView infoApoio = (TextView) ViewFinder.find(id, rootView);
      if (infoApoio == null) {
        break missingId;
      }

      id = ResourceIds.id.mensagem;
      // Both mensagem and nome are cast to EditText, so the layout must use EditText or a subclass
      // for these IDs.
      EditText mensagem = (EditText) ViewFinder.find(id, rootView);
      if (mensagem == null) {
        break missingId;
      }

      id = ResourceIds.id.nome;
      EditText nome = (EditText) ViewFinder.find(id, rootView);
      if (nome == null) {
        break missingId;
      }

      // Casting rootView here requires the layout root to be a LinearLayout.
      return new DialogEnviarMensagemBinding((LinearLayout) rootView, btnEnviar, close, infoApoio,
          mensagem, nome);
    }
    // Example: if only nome is missing, the first four lookups succeed, id holds
    // ResourceIds.id.nome, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
