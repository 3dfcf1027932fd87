/*
 * Binds a cell list item: a FrameLayout root with date-time text, an image, a FlowLayout of tags
 * and a title. inflate produces the tree and bind resolves the four views in that order. bind
 * returns a holder only when all are found, and otherwise throws a NullPointerException with the
 * first missing id's name.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/item_celula.
 */
public final class ItemCelulaBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView dataHora;

  public final ImageView imagem;

  /**
   * FlowLayout comes from a separate utility package, and bind casts the found view to that class.
   */
  public final FlowLayout layoutTags;

  public final TextView titulo;

  private ItemCelulaBinding(FrameLayout rootView, TextView dataHora,
      ImageView imagem, FlowLayout layoutTags, TextView titulo) {
    this.rootView = rootView;
    this.dataHora = dataHora;
    this.imagem = imagem;
    this.layoutTags = layoutTags;
    this.titulo = titulo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCelulaBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the cell is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemCelulaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_celula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCelulaBinding bind(View rootView) {
    int id;
    // Because id is updated before each lookup, a missing layoutTags view is reported by its own
    // name even though dataHora and imagem were found.
    missingId: {
      id = ResourceIds.id.dataHora;
      TextView dataHora = (TextView) ViewFinder.findView(id, rootView);
      if (dataHora == null) {
        break missingId;
      }

      id = ResourceIds.id.imagem;
      ImageView imagem = (ImageView) ViewFinder.findView(id, rootView);
      if (imagem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTags;
      FlowLayout layoutTags = (FlowLayout) ViewFinder.findView(id, rootView);
      if (layoutTags == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findView(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the layout root to be one; otherwise it throws
      // ClassCastException.
      return new ItemCelulaBinding((FrameLayout) rootView, dataHora, imagem, layoutTags, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
