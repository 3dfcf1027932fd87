/*
 * Binds a study-file list item: a FrameLayout root holding a CardView and a TextView. bind finds
 * the card first and then the text. It builds the holder only when both are present, and otherwise
 * fails with the name of the first missing id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/item_arquivo_estudo.
 */
public final class ItemArquivoEstudoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CardView card;

  public final TextView textArquivo;

  private ItemArquivoEstudoBinding(FrameLayout rootView, CardView card,
      TextView textArquivo) {
    this.rootView = rootView;
    this.card = card;
    this.textArquivo = textArquivo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemArquivoEstudoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemArquivoEstudoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_arquivo_estudo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArquivoEstudoBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds exactly the id whose
    // lookup returned null.
    missingId: {
      id = ResourceIds.id.card;
      CardView card = (CardView) ViewFinder.findView(id, rootView);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.textArquivo;
      TextView textArquivo = (TextView) ViewFinder.findView(id, rootView);
      if (textArquivo == null) {
        break missingId;
      }

      return new ItemArquivoEstudoBinding((FrameLayout) rootView, card, textArquivo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
