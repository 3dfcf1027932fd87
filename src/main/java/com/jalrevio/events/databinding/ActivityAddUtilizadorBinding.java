/*
 * Wraps the activity_add_utilizador layout so that callers get each required child view as a typed
 * final field instead of looking it up by id. Callers either use one of the inflate overloads,
 * which pass the new root to bind, or call bind on a root that is already inflated. bind looks up
 * every view in a fixed order and builds the instance only when all of them are found. Otherwise
 * it throws, naming the first id that was missing. The included card is held as its own
 * CardInformacoesIngressoBinding rather than as a raw view.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddUtilizadorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  /**
   * Nested binding for the included card, so its children are reached through this field, for
   * example cardInformacoes.utilizador.
   */
  @NonNull
  public final CardInformacoesIngressoBinding cardInformacoes;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final RecyclerView recyclerUtilizadores;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ActivityAddUtilizadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull CardInformacoesIngressoBinding cardInformacoes,
      @NonNull FrameLayout layoutButton, @NonNull RecyclerView recyclerUtilizadores,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.cardInformacoes = cardInformacoes;
    this.layoutButton = layoutButton;
    this.recyclerUtilizadores = recyclerUtilizadores;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUtilizadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUtilizadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // expects; with true, LayoutInflater would return the parent instead. parent is still passed
    // so the root's layout params are resolved against it.
    View root = inflater.inflate(ResourceIds.layout.activity_add_utilizador, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUtilizadorBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the view that was not found, so the throw
    // below reports the first missing id in lookup order.
    missingId: {
      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = (Button) ViewFinder.find(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.cardInformacoes;
      View cardInformacoes = ViewFinder.find(id, rootView);
      if (cardInformacoes == null) {
        break missingId;
      }
      // Binding the card here means a missing child inside the card throws from
      // CardInformacoesIngressoBinding.bind before the remaining outer views are checked.
      CardInformacoesIngressoBinding binding_cardInformacoes = CardInformacoesIngressoBinding.bind(cardInformacoes);

      id = ResourceIds.id.layoutButton;
      FrameLayout layoutButton = (FrameLayout) ViewFinder.find(id, rootView);
      if (layoutButton == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerUtilizadores;
      RecyclerView recyclerUtilizadores = (RecyclerView) ViewFinder.find(id, rootView);
      if (recyclerUtilizadores == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddUtilizadorBinding((ConstraintLayout) rootView, btnConfirmar,
          binding_cardInformacoes, layoutButton, recyclerUtilizadores, toolbar);
    }
    // Example: if btnConfirmar is found but cardInformacoes is not, id holds the cardInformacoes
    // id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
