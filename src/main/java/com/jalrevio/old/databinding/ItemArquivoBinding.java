/*
 * Binds a file list item whose FrameLayout root contains a single TextView. bind resolves that
 * text by id and returns the holder. When the view is absent, it throws a NullPointerException
 * carrying the resource name.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/item_arquivo.
 */
public final class ItemArquivoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView arquivo;

  private ItemArquivoBinding(FrameLayout rootView, TextView arquivo) {
    this.rootView = rootView;
    this.arquivo = arquivo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemArquivoBinding inflate(LayoutInflater inflater) {
    // No parent, so the item gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemArquivoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_arquivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArquivoBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.arquivo;
      TextView arquivo = (TextView) ViewFinder.findView(id, rootView);
      if (arquivo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, else it throws
      // ClassCastException.
      return new ItemArquivoBinding((FrameLayout) rootView, arquivo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
