/*
 * Binds the card_informacoes_ingresso layout, whose root is a FrameLayout, to eight required child
 * views, including a Barrier, an EditText and a LinearLayout container. The card is used both on
 * its own through inflate and as a nested part of other bindings.
 * ActivityAddUtilizadorBinding.bind calls bind here on an included view, so a failure in this
 * class also stops that outer bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one it does not find.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CardInformacoesIngressoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that draws nothing, yet bind still requires it,
   * so removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelInformacoes;

  @NonNull
  public final TextView labelIngresso;

  @NonNull
  public final TextView labelUtilizador;

  /**
   * The binding only supplies this container; anything added to it at runtime is added by other
   * code and is not tracked here.
   */
  @NonNull
  public final LinearLayout layoutPerguntas;

  @NonNull
  public final TextView numeroIngresso;

  @NonNull
  public final TextView tipoIngresso;

  /**
   * The one editable field of the card, typed as EditText, so its getText returns an Editable.
   */
  @NonNull
  public final EditText utilizador;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private CardInformacoesIngressoBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView labelInformacoes, @NonNull TextView labelIngresso,
      @NonNull TextView labelUtilizador, @NonNull LinearLayout layoutPerguntas,
      @NonNull TextView numeroIngresso, @NonNull TextView tipoIngresso,
      @NonNull EditText utilizador) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.labelInformacoes = labelInformacoes;
    this.labelIngresso = labelIngresso;
    this.labelUtilizador = labelUtilizador;
    this.layoutPerguntas = layoutPerguntas;
    this.numeroIngresso = numeroIngresso;
    this.tipoIngresso = tipoIngresso;
    this.utilizador = utilizador;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout. When the card is bound as a nested binding, this is the
    // included view that the outer binding found.
    return rootView;
  }

  @NonNull
  public static CardInformacoesIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInformacoesIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the card's own root, the view that bind
    // expects.
    View root = inflater.inflate(ResourceIds.layout.card_informacoes_ingresso, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInformacoesIngressoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup, and control reaches the throw
    // below.
    missingId: {
      id = ResourceIds.id.barrier;
      // Looked up first, so if the barrier and other views are all absent, the error names the
      // barrier.
      Barrier barrier = (Barrier) ViewFinder.find(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.id.labelInformacoes;
      TextView labelInformacoes = (TextView) ViewFinder.find(id, rootView);
      if (labelInformacoes == null) {
        break missingId;
      }

      id = ResourceIds.id.labelIngresso;
      TextView labelIngresso = (TextView) ViewFinder.find(id, rootView);
      if (labelIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.labelUtilizador;
      TextView labelUtilizador = (TextView) ViewFinder.find(id, rootView);
      if (labelUtilizador == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPerguntas;
      LinearLayout layoutPerguntas = (LinearLayout) ViewFinder.find(id, rootView);
      if (layoutPerguntas == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroIngresso;
      TextView numeroIngresso = (TextView) ViewFinder.find(id, rootView);
      if (numeroIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.tipoIngresso;
      TextView tipoIngresso = (TextView) ViewFinder.find(id, rootView);
      if (tipoIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.utilizador;
      EditText utilizador = (EditText) ViewFinder.find(id, rootView);
      if (utilizador == null) {
        break missingId;
      }

      // Needs every lookup to have succeeded, and the root to be a FrameLayout; an include whose
      // root has another type throws ClassCastException here.
      return new CardInformacoesIngressoBinding((FrameLayout) rootView, barrier, labelInformacoes,
          labelIngresso, labelUtilizador, layoutPerguntas, numeroIngresso, tipoIngresso,
          utilizador);
    }
    // Example: if utilizador is missing, the message ends with its resource name. When this bind
    // was called from ActivityAddUtilizadorBinding.bind, that outer call fails with this same
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
