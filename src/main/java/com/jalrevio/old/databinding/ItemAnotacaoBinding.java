/*
 * Binds one annotation list item: three TextViews, for body, info line and title, under a
 * ConstraintLayout root. inflate creates the item and delegates to bind, which resolves the three
 * texts in that order. If one is absent, bind throws a NullPointerException naming the first
 * absent id rather than returning a partly filled holder.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/item_anotacao.
 */
public final class ItemAnotacaoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvAnotacaoCorpo;

  public final TextView tvAnotacaoInfo;

  public final TextView tvAnotacaoTitulo;

  /**
   * Private, so every instance comes from bind with all references non-null.
   */
  private ItemAnotacaoBinding(ConstraintLayout rootView,
      TextView tvAnotacaoCorpo, TextView tvAnotacaoInfo,
      TextView tvAnotacaoTitulo) {
    this.rootView = rootView;
    this.tvAnotacaoCorpo = tvAnotacaoCorpo;
    this.tvAnotacaoInfo = tvAnotacaoInfo;
    this.tvAnotacaoTitulo = tvAnotacaoTitulo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAnotacaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAnotacaoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The item is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_anotacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAnotacaoBinding bind(View rootView) {
    int id;
    // Lookups go body, info, title. If body and title are both missing, the message names
    // tvAnotacaoCorpo.
    missingId: {
      id = ResourceIds.id.tvAnotacaoCorpo;
      TextView tvAnotacaoCorpo = (TextView) ViewFinder.findView(id, rootView);
      if (tvAnotacaoCorpo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnotacaoInfo;
      TextView tvAnotacaoInfo = (TextView) ViewFinder.findView(id, rootView);
      if (tvAnotacaoInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnotacaoTitulo;
      TextView tvAnotacaoTitulo = (TextView) ViewFinder.findView(id, rootView);
      if (tvAnotacaoTitulo == null) {
        break missingId;
      }

      return new ItemAnotacaoBinding((ConstraintLayout) rootView, tvAnotacaoCorpo, tvAnotacaoInfo,
          tvAnotacaoTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
