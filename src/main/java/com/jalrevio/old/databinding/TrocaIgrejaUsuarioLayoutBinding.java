/*
 * Binds the troca_igreja_usuario_layout screen, holding typed references to its seven required
 * children: a ConstraintLayout, a CardView, a Material TextInputEditText, two ImageButtons, a
 * RecyclerView and a LinearLayout. inflate creates the tree, optionally adds it to a parent, then
 * calls bind. bind checks the ids one after another and either passes all seven views to the
 * private constructor or throws a NullPointerException naming the first absent one.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class TrocaIgrejaUsuarioLayoutBinding implements ViewBinding {
  /**
   * Root of the layout as a ConstraintLayout; bind casts the passed view to this type, so a root
   * of another type fails there.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutAtencaoTrocaIgrejaUsuario;

  public final CardView listaIgrejasCardHolderTrocaUsuario;

  public final TextInputEditText listaIgrejasEditText;

  public final ImageButton listaIgrejasSearchButton;

  public final RecyclerView recyclerTrocaIgrejaUsuario;

  public final LinearLayout toolbarTrocaIgrejaUsuario;

  public final ImageButton trocaIgrejaUsuarioPopButton;

  /**
   * Private so that bind, after its null checks, is the only source of instances; values are
   * stored as passed.
   */
  private TrocaIgrejaUsuarioLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout layoutAtencaoTrocaIgrejaUsuario,
      CardView listaIgrejasCardHolderTrocaUsuario,
      TextInputEditText listaIgrejasEditText,
      ImageButton listaIgrejasSearchButton,
      RecyclerView recyclerTrocaIgrejaUsuario,
      LinearLayout toolbarTrocaIgrejaUsuario,
      ImageButton trocaIgrejaUsuarioPopButton) {
    this.rootView = rootView;
    this.layoutAtencaoTrocaIgrejaUsuario = layoutAtencaoTrocaIgrejaUsuario;
    this.listaIgrejasCardHolderTrocaUsuario = listaIgrejasCardHolderTrocaUsuario;
    this.listaIgrejasEditText = listaIgrejasEditText;
    this.listaIgrejasSearchButton = listaIgrejasSearchButton;
    this.recyclerTrocaIgrejaUsuario = recyclerTrocaIgrejaUsuario;
    this.toolbarTrocaIgrejaUsuario = toolbarTrocaIgrejaUsuario;
    this.trocaIgrejaUsuarioPopButton = trocaIgrejaUsuarioPopButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TrocaIgrejaUsuarioLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrocaIgrejaUsuarioLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still provides layout parameters,
    // and the addView below is the only attach step, which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.troca_igreja_usuario_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrocaIgrejaUsuarioLayoutBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so with several ids absent the message names the earliest: if
      // both the search button and the RecyclerView are missing, the block breaks at
      // lista_igrejas_search_button.
      id = ResourceIds.id.layout_atencao_troca_igreja_usuario;
      ConstraintLayout layoutAtencaoTrocaIgrejaUsuario = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAtencaoTrocaIgrejaUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.lista_igrejas_card_holder_troca_usuario;
      CardView listaIgrejasCardHolderTrocaUsuario = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (listaIgrejasCardHolderTrocaUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.lista_igrejas_edit_text;
      // The cast expects the Material TextInputEditText; a plain EditText under this id throws
      // ClassCastException.
      TextInputEditText listaIgrejasEditText = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (listaIgrejasEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.lista_igrejas_search_button;
      ImageButton listaIgrejasSearchButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (listaIgrejasSearchButton == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_troca_igreja_usuario;
      RecyclerView recyclerTrocaIgrejaUsuario = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerTrocaIgrejaUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar_troca_igreja_usuario;
      LinearLayout toolbarTrocaIgrejaUsuario = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbarTrocaIgrejaUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.troca_igreja_usuario_pop_button;
      ImageButton trocaIgrejaUsuarioPopButton = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (trocaIgrejaUsuarioPopButton == null) {
        break missingId;
      }

      // Every argument has passed its null check by here, so no field of the binding is null.
      return new TrocaIgrejaUsuarioLayoutBinding((ConstraintLayout) rootView,
          layoutAtencaoTrocaIgrejaUsuario, listaIgrejasCardHolderTrocaUsuario,
          listaIgrejasEditText, listaIgrejasSearchButton, recyclerTrocaIgrejaUsuario,
          toolbarTrocaIgrejaUsuario, trocaIgrejaUsuarioPopButton);
    }
    // The name lookup uses the id left by the check that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
