/*
 * Gives typed, non-null access to the button and three text views of the item_local_igreja layout
 * under its FrameLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in the same lookups and
 * checks.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemLocalIgrejaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMapa;

  @NonNull
  public final TextView complemento;

  @NonNull
  public final TextView endereco;

  @NonNull
  public final TextView titulo;

  /**
   * Stores views bind has already found, so no checks are repeated here.
   */
  private ItemLocalIgrejaBinding(@NonNull FrameLayout rootView, @NonNull Button btnMapa,
      @NonNull TextView complemento, @NonNull TextView endereco, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.btnMapa = btnMapa;
    this.complemento = complemento;
    this.endereco = endereco;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalIgrejaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalIgrejaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_local_igreja, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalIgrejaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run btnMapa, complemento, endereco, titulo, and the first absent one decides the
    // error. With complemento and endereco both missing, the message names complemento and
    // endereco is never searched.
    missingId: {
      id = ResourceIds.id.btnMapa;
      Button btnMapa = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnMapa == null) {
        break missingId;
      }

      id = ResourceIds.id.complemento;
      TextView complemento = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (complemento == null) {
        break missingId;
      }

      id = ResourceIds.id.endereco;
      TextView endereco = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (endereco == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      return new ItemLocalIgrejaBinding((FrameLayout) rootView, btnMapa, complemento, endereco,
          titulo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
