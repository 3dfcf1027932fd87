/*
 * Gives typed access to the item_noticias layout: a FrameLayout root, which also fills the content
 * field, plus a description, an image, an inner frame and a summary text. inflate builds the tree
 * and bind validates it, so a binding exists only once all four children were found.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemNoticiasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of the root view, not a separate child; changes to it change getRoot() as well.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final FrameLayout quadro;

  @NonNull
  public final TextView resumo;

  private ItemNoticiasBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView description, @NonNull ImageView imagem, @NonNull FrameLayout quadro,
      @NonNull TextView resumo) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.imagem = imagem;
    this.quadro = quadro;
    this.resumo = resumo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item view itself and not the parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.item_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticiasBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a FrameLayout throws ClassCastException instead
      // of the missing-view error.
      FrameLayout content = (FrameLayout) rootView;

      id = ResourceIds.id.description;
      TextView description = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.imagem;
      ImageView imagem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imagem == null) {
        break missingId;
      }

      // quadro must be a FrameLayout in the layout; a different class under this id fails the
      // cast.
      id = ResourceIds.id.quadro;
      FrameLayout quadro = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (quadro == null) {
        break missingId;
      }

      id = ResourceIds.id.resumo;
      TextView resumo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (resumo == null) {
        break missingId;
      }

      return new ItemNoticiasBinding((FrameLayout) rootView, content, description, imagem, quadro,
          resumo);
    }
    // id holds whichever lookup broke out. For example, it is resumo when the first three succeed
    // and resumo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
