/*
 * Wraps the dialog_conteudo_exclusivo_descricao_live layout and gives callers typed references to
 * its seven named child views plus the root LinearLayout. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * hold. bind looks up each view once, in a fixed order, and either returns a fully populated
 * instance or throws naming the first view it could not find. As a result, no field of a returned
 * binding is null.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogConteudoExclusivoDescricaoLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnFecharDialog;

  public final ImageView closeDialogChat;

  public final LinearLayout containerDialogConteudoExclusivo;

  public final TextView descricaoDialogLive;

  public final ImageView imgTipoConteudo;

  public final TextView labelVideoConteudo;

  public final TextView tituloDialogLive;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private DialogConteudoExclusivoDescricaoLiveBinding(LinearLayout rootView,
      Button btnFecharDialog, ImageView closeDialogChat,
      LinearLayout containerDialogConteudoExclusivo,
      TextView descricaoDialogLive, ImageView imgTipoConteudo,
      TextView labelVideoConteudo, TextView tituloDialogLive) {
    this.rootView = rootView;
    this.btnFecharDialog = btnFecharDialog;
    this.closeDialogChat = closeDialogChat;
    this.containerDialogConteudoExclusivo = containerDialogConteudoExclusivo;
    this.descricaoDialogLive = descricaoDialogLive;
    this.imgTipoConteudo = imgTipoConteudo;
    this.labelVideoConteudo = labelVideoConteudo;
    this.tituloDialogLive = tituloDialogLive;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static DialogConteudoExclusivoDescricaoLiveBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogConteudoExclusivoDescricaoLiveBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps inflation and attachment as separate
    // steps, while a non-null parent still supplies the root's layout parameters. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_conteudo_exclusivo_descricao_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConteudoExclusivoDescricaoLiveBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after an early exit from the block it still names
    // the view that was missing.
    int id;
    // Any break skips the return and falls through to the error path below, so the method returns
    // only when all seven lookups succeed.
    missingId: {
      id = ResourceIds.id.btnFecharDialog;
      // Each cast assumes the view under that ID has the declared widget type. A different type
      // raises ClassCastException instead of the missing-view error.
      Button btnFecharDialog = (Button) ViewFinder.find(id, rootView);
      if (btnFecharDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.close_dialog_chat;
      ImageView closeDialogChat = (ImageView) ViewFinder.find(id, rootView);
      if (closeDialogChat == null) {
        break missingId;
      }

      id = ResourceIds.id.container_dialog_conteudo_exclusivo;
      LinearLayout containerDialogConteudoExclusivo = (LinearLayout) ViewFinder.find(id, rootView);
      if (containerDialogConteudoExclusivo == null) {
        break missingId;
      }

      id = ResourceIds.id.descricao_dialog_live;
      TextView descricaoDialogLive = (TextView) ViewFinder.find(id, rootView);
      if (descricaoDialogLive == null) {
        break missingId;
      }

      id = ResourceIds.id.img_tipo_conteudo;
      ImageView imgTipoConteudo = (ImageView) ViewFinder.find(id, rootView);
      if (imgTipoConteudo == null) {
        break missingId;
      }

      id = ResourceIds.id.label_video_conteudo;
      TextView labelVideoConteudo = (TextView) ViewFinder.find(id, rootView);
      if (labelVideoConteudo == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo_dialog_live;
      TextView tituloDialogLive = (TextView) ViewFinder.find(id, rootView);
      if (tituloDialogLive == null) {
        break missingId;
      }

      return new DialogConteudoExclusivoDescricaoLiveBinding((LinearLayout) rootView,
          btnFecharDialog, closeDialogChat, containerDialogConteudoExclusivo, descricaoDialogLive,
          imgTipoConteudo, labelVideoConteudo, tituloDialogLive);
    }
    // Example: if close_dialog_chat is absent, btnFecharDialog has already been found and id still
    // holds close_dialog_chat, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
