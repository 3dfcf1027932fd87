/*
 * Binds the item_inscricao layout to one object with a field per child: a FrameLayout root holding
 * a CardView, a LinearLayout, an image and a title. inflate creates the tree and delegates to
 * bind. bind resolves the children in declaration order and fails fast with a NullPointerException
 * naming the first id it cannot find.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemInscricaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnVerEvento;

  @NonNull
  public final LinearLayout btnVerIngresso;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final TextView titulo;

  private ItemInscricaoBinding(@NonNull FrameLayout rootView, @NonNull CardView btnVerEvento,
      @NonNull LinearLayout btnVerIngresso, @NonNull ImageView imagem, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.btnVerEvento = btnVerEvento;
    this.btnVerIngresso = btnVerIngresso;
    this.imagem = imagem;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInscricaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInscricaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and adding to the parent happens separately. This way
    // bind still receives the inflated item root; LayoutInflater would return the parent instead
    // if attachToRoot were true.
    View root = inflater.inflate(ResourceIds.layout.item_inscricao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInscricaoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.id.btnVerEvento;
      // Each cast assumes the layout declares this id with a matching type. A view found under the
      // id but of another class throws ClassCastException here, not the missing-view error below.
      CardView btnVerEvento = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (btnVerEvento == null) {
        break missingId;
      }

      id = ResourceIds.id.btnVerIngresso;
      LinearLayout btnVerIngresso = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnVerIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.imagem;
      ImageView imagem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imagem == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only at this point, so a root of another type throws
      // ClassCastException after all four children were found.
      return new ItemInscricaoBinding((FrameLayout) rootView, btnVerEvento, btnVerIngresso, imagem,
          titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
