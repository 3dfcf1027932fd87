/*
 * Gives typed access to the five child views of the card_troca_igreja_usuario layout, whose root
 * is a CardView. Four of its ids have the same names as those in card_lista_igreja, so the two
 * layouts expose matching fields for those views. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each id in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Constructed only through bind, so every field is a view that was actually found.
 */
public final class CardTrocaIgrejaUsuarioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardIgrejaEnderecoTextview;

  @NonNull
  public final TextView cardIgrejaKm;

  @NonNull
  public final TextView cardIgrejaNome;

  /**
   * This ImageView is the only field whose id has no counterpart in card_lista_igreja.
   */
  @NonNull
  public final ImageView cardTrocaIgrejaCheckIsIgrejaUsuario;

  @NonNull
  public final LinearLayout localizacaoCardIgrejaHolder;

  private CardTrocaIgrejaUsuarioBinding(@NonNull CardView rootView,
      @NonNull TextView cardIgrejaEnderecoTextview, @NonNull TextView cardIgrejaKm,
      @NonNull TextView cardIgrejaNome, @NonNull ImageView cardTrocaIgrejaCheckIsIgrejaUsuario,
      @NonNull LinearLayout localizacaoCardIgrejaHolder) {
    this.rootView = rootView;
    this.cardIgrejaEnderecoTextview = cardIgrejaEnderecoTextview;
    this.cardIgrejaKm = cardIgrejaKm;
    this.cardIgrejaNome = cardIgrejaNome;
    this.cardTrocaIgrejaCheckIsIgrejaUsuario = cardTrocaIgrejaCheckIsIgrejaUsuario;
    this.localizacaoCardIgrejaHolder = localizacaoCardIgrejaHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTrocaIgrejaUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTrocaIgrejaUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes the inflater return the CardView root rather than the parent. A given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.card_troca_igreja_usuario, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTrocaIgrejaUsuarioBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that was not
      // found. If only the first three are found, R.id.card_troca_igreja_check_is_igreja_usuario
      // is reported.
      id = R.id.card_igreja_endereco_textview;
      TextView cardIgrejaEnderecoTextview = ViewFinder.findChildViewById(id, rootView);
      if (cardIgrejaEnderecoTextview == null) {
        break missingId;
      }

      id = R.id.card_igreja_km;
      TextView cardIgrejaKm = ViewFinder.findChildViewById(id, rootView);
      if (cardIgrejaKm == null) {
        break missingId;
      }

      id = R.id.card_igreja_nome;
      TextView cardIgrejaNome = ViewFinder.findChildViewById(id, rootView);
      if (cardIgrejaNome == null) {
        break missingId;
      }

      id = R.id.card_troca_igreja_check_is_igreja_usuario;
      ImageView cardTrocaIgrejaCheckIsIgrejaUsuario = ViewFinder.findChildViewById(id, rootView);
      if (cardTrocaIgrejaCheckIsIgrejaUsuario == null) {
        break missingId;
      }

      id = R.id.localizacao_card_igreja_holder;
      LinearLayout localizacaoCardIgrejaHolder = ViewFinder.findChildViewById(id, rootView);
      if (localizacaoCardIgrejaHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, matching getRoot's return type.
      return new CardTrocaIgrejaUsuarioBinding((CardView) rootView, cardIgrejaEnderecoTextview,
          cardIgrejaKm, cardIgrejaNome, cardTrocaIgrejaCheckIsIgrejaUsuario,
          localizacaoCardIgrejaHolder);
    }
    // Turns the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
