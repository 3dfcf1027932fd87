/*
 * Gives typed access to the five child views of the card_lista_igreja layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves each id in turn and throws a NullPointerException naming the first one absent;
 * otherwise it returns an instance whose fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind, which is the one caller of the private constructor.
 */
public final class CardListaIgrejaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the ids in camel case; for example, R.id.card_igreja_km is stored in
   * cardIgrejaKm.
   */
  @NonNull
  public final ImageView cardIgrejaButton;

  @NonNull
  public final TextView cardIgrejaEnderecoTextview;

  @NonNull
  public final TextView cardIgrejaKm;

  @NonNull
  public final TextView cardIgrejaNome;

  @NonNull
  public final LinearLayout localizacaoCardIgrejaHolder;

  private CardListaIgrejaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIgrejaButton, @NonNull TextView cardIgrejaEnderecoTextview,
      @NonNull TextView cardIgrejaKm, @NonNull TextView cardIgrejaNome,
      @NonNull LinearLayout localizacaoCardIgrejaHolder) {
    this.rootView = rootView;
    this.cardIgrejaButton = cardIgrejaButton;
    this.cardIgrejaEnderecoTextview = cardIgrejaEnderecoTextview;
    this.cardIgrejaKm = cardIgrejaKm;
    this.cardIgrejaNome = cardIgrejaNome;
    this.localizacaoCardIgrejaHolder = localizacaoCardIgrejaHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListaIgrejaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListaIgrejaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the card root for bind, while a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.card_lista_igreja, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListaIgrejaBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break leaves the missing one in it. If the
      // first two lookups succeed, a failure reports R.id.card_igreja_km.
      id = R.id.card_igreja_button;
      ImageView cardIgrejaButton = ViewFinder.findChildViewById(id, rootView);
      if (cardIgrejaButton == null) {
        break missingId;
      }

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

      id = R.id.localizacao_card_igreja_holder;
      LinearLayout localizacaoCardIgrejaHolder = ViewFinder.findChildViewById(id, rootView);
      if (localizacaoCardIgrejaHolder == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a ConstraintLayout or the
      // cast fails.
      return new CardListaIgrejaBinding((ConstraintLayout) rootView, cardIgrejaButton,
          cardIgrejaEnderecoTextview, cardIgrejaKm, cardIgrejaNome, localizacaoCardIgrejaHolder);
    }
    // The id is turned into its resource name for the message. Only the first missing id, in
    // lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
