/*
 * Binds a registration list item made of a FrameLayout root, a delete icon and a name text. bind
 * resolves the delete icon before the name, so when both are missing the reported id is the
 * icon's.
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
 * Binding gerado para @layout/item_cadastro.
 */
public final class ItemCadastroBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so the cast in bind also accepts any ImageView subclass in the layout.
   */
  public final ImageView btnExcluir;

  public final TextView nomeFilho;

  private ItemCadastroBinding(FrameLayout rootView, ImageView btnExcluir,
      TextView nomeFilho) {
    this.rootView = rootView;
    this.btnExcluir = btnExcluir;
    this.nomeFilho = nomeFilho;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCadastroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCadastroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters only. The explicit addView below is the one
    // place the item gets attached.
    View root = inflater.inflate(ResourceIds.layout.item_cadastro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCadastroBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.btnExcluir;
      ImageView btnExcluir = (ImageView) ViewFinder.findView(id, rootView);
      if (btnExcluir == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeFilho;
      TextView nomeFilho = (TextView) ViewFinder.findView(id, rootView);
      if (nomeFilho == null) {
        break missingId;
      }

      return new ItemCadastroBinding((FrameLayout) rootView, btnExcluir, nomeFilho);
    }
    // The message is built from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
