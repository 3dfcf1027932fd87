/*
 * Binds an address list item: a FrameLayout root with a delete icon and an address text. inflate
 * hands the new tree to bind. bind gives back a holder only when both views exist under the root,
 * and otherwise throws with the first missing id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/item_cadastro_endereco.
 */
public final class ItemCadastroEnderecoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView btnExcluir;

  public final TextView endereco;

  private ItemCadastroEnderecoBinding(FrameLayout rootView, ImageView btnExcluir,
      TextView endereco) {
    this.rootView = rootView;
    this.btnExcluir = btnExcluir;
    this.endereco = endereco;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCadastroEnderecoBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the item is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemCadastroEnderecoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_cadastro_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCadastroEnderecoBinding bind(View rootView) {
    int id;
    // A null lookup for btnExcluir or endereco jumps past the constructor to the error path below,
    // with id set to that view.
    missingId: {
      id = ResourceIds.id.btnExcluir;
      ImageView btnExcluir = (ImageView) ViewFinder.findView(id, rootView);
      if (btnExcluir == null) {
        break missingId;
      }

      id = ResourceIds.id.endereco;
      TextView endereco = (TextView) ViewFinder.findView(id, rootView);
      if (endereco == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemCadastroEnderecoBinding((FrameLayout) rootView, btnExcluir, endereco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
