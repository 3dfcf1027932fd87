/*
 * Binds the item_mensagem2 layout to a holder with one public field per view: a FrameLayout root
 * containing a UserPhotoComponent and two text views. inflate produces the tree, and bind checks
 * that each child exists before building the holder.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.old.ResourceIds;
import com.jalrevio.ui.components.UserPhotoComponent;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemMensagem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom component type: bind casts the found view to it, so the layout must declare this id
   * with that class.
   */
  @NonNull
  public final UserPhotoComponent fotoUsuario;

  @NonNull
  public final TextView mensagem;

  @NonNull
  public final TextView nome;

  private ItemMensagem2Binding(@NonNull FrameLayout rootView,
      @NonNull UserPhotoComponent fotoUsuario, @NonNull TextView mensagem, @NonNull TextView nome) {
    this.rootView = rootView;
    this.fotoUsuario = fotoUsuario;
    this.mensagem = mensagem;
    this.nome = nome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMensagem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMensagem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_mensagem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMensagem2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // All breaks share one exit, so a single exception path serves all three lookups. id must be
    // assigned before each search for the message to name the right view.
    missingId: {
      id = ResourceIds.id.fotoUsuario;
      UserPhotoComponent fotoUsuario = (UserPhotoComponent) ViewFinder.findChildViewById(id, rootView);
      if (fotoUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.mensagem;
      TextView mensagem = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (mensagem == null) {
        break missingId;
      }

      id = ResourceIds.id.nome;
      TextView nome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nome == null) {
        break missingId;
      }

      return new ItemMensagem2Binding((FrameLayout) rootView, fotoUsuario, mensagem, nome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
