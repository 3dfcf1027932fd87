/*
 * Binds the views of the activity_list_churches_app_single layout to typed final fields, so
 * callers reach them without looking each one up. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up the ten required child views one at a time by resource id,
 * and the private constructor only stores what bind found. bind can also be called on a tree
 * inflated elsewhere. A missing view stops binding with a NullPointerException that names its id,
 * so a constructed binding never holds a null field.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityListChurchesAppSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAtencaoTrocaIgrejaUsuario;

  @NonNull
  public final CardView listaIgrejasCardHolder;

  @NonNull
  public final TextInputEditText listaIgrejasEditText;

  @NonNull
  public final ImageView listaIgrejasIconAtivarLocalizacao;

  @NonNull
  public final ImageView listaIgrejasIconeLocalizacao;

  @NonNull
  public final ConstraintLayout listaIgrejasLocalizacaoCard;

  @NonNull
  public final LinearLayout listaIgrejasLocalizacaoHolder;

  @NonNull
  public final RecyclerView listaIgrejasRecyclerview;

  @NonNull
  public final ImageButton listaIgrejasSearchButton;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after every lookup has returned non-null, which is what lets all fields
   * be declared NonNull.
   */
  private ActivityListChurchesAppSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAtencaoTrocaIgrejaUsuario,
      @NonNull CardView listaIgrejasCardHolder, @NonNull TextInputEditText listaIgrejasEditText,
      @NonNull ImageView listaIgrejasIconAtivarLocalizacao,
      @NonNull ImageView listaIgrejasIconeLocalizacao,
      @NonNull ConstraintLayout listaIgrejasLocalizacaoCard,
      @NonNull LinearLayout listaIgrejasLocalizacaoHolder,
      @NonNull RecyclerView listaIgrejasRecyclerview, @NonNull ImageButton listaIgrejasSearchButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutAtencaoTrocaIgrejaUsuario = layoutAtencaoTrocaIgrejaUsuario;
    this.listaIgrejasCardHolder = listaIgrejasCardHolder;
    this.listaIgrejasEditText = listaIgrejasEditText;
    this.listaIgrejasIconAtivarLocalizacao = listaIgrejasIconAtivarLocalizacao;
    this.listaIgrejasIconeLocalizacao = listaIgrejasIconeLocalizacao;
    this.listaIgrejasLocalizacaoCard = listaIgrejasLocalizacaoCard;
    this.listaIgrejasLocalizacaoHolder = listaIgrejasLocalizacaoHolder;
    this.listaIgrejasRecyclerview = listaIgrejasRecyclerview;
    this.listaIgrejasSearchButton = listaIgrejasSearchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListChurchesAppSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListChurchesAppSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand with addView and only when attachToParent is true, so a non-null parent is
    // needed in that case.
    View root = inflater.inflate(R.layout.activity_list_churches_app_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListChurchesAppSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the failing resource; falling through to the return means all ten lookups succeeded.
    missingId: {
      id = R.id.layout_atencao_troca_igreja_usuario;
      ConstraintLayout layoutAtencaoTrocaIgrejaUsuario = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (layoutAtencaoTrocaIgrejaUsuario == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names and stop at the first null. If this card
      // holder is absent, id stays R.id.lista_igrejas_card_holder, later views are never searched,
      // and the message names this one even when others are missing too.
      id = R.id.lista_igrejas_card_holder;
      CardView listaIgrejasCardHolder = (CardView) ViewFinder.find(id, rootView);
      if (listaIgrejasCardHolder == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_edit_text;
      // Each cast assumes the found view has the declared class; a view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
      TextInputEditText listaIgrejasEditText = (TextInputEditText) ViewFinder.find(id, rootView);
      if (listaIgrejasEditText == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_icon_ativar_localizacao;
      ImageView listaIgrejasIconAtivarLocalizacao = (ImageView) ViewFinder.find(id, rootView);
      if (listaIgrejasIconAtivarLocalizacao == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_icone_localizacao;
      ImageView listaIgrejasIconeLocalizacao = (ImageView) ViewFinder.find(id, rootView);
      if (listaIgrejasIconeLocalizacao == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_localizacao_card;
      ConstraintLayout listaIgrejasLocalizacaoCard = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (listaIgrejasLocalizacaoCard == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_localizacao_holder;
      LinearLayout listaIgrejasLocalizacaoHolder = (LinearLayout) ViewFinder.find(id, rootView);
      if (listaIgrejasLocalizacaoHolder == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_recyclerview;
      RecyclerView listaIgrejasRecyclerview = (RecyclerView) ViewFinder.find(id, rootView);
      if (listaIgrejasRecyclerview == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_search_button;
      ImageButton listaIgrejasSearchButton = (ImageButton) ViewFinder.find(id, rootView);
      if (listaIgrejasSearchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast makes bind throw ClassCastException when the given root is not a
      // ConstraintLayout, even if every child was found.
      return new ActivityListChurchesAppSingleBinding((ConstraintLayout) rootView,
          layoutAtencaoTrocaIgrejaUsuario, listaIgrejasCardHolder, listaIgrejasEditText,
          listaIgrejasIconAtivarLocalizacao, listaIgrejasIconeLocalizacao,
          listaIgrejasLocalizacaoCard, listaIgrejasLocalizacaoHolder, listaIgrejasRecyclerview,
          listaIgrejasSearchButton, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
