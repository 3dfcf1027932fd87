/*
 * Binds the views of the activity_lista_igrejas layout to typed final fields for direct use by
 * callers. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * eleven required child views by resource id in a fixed order before the private constructor
 * stores them. Nine of those ids are the same ones ActivityListChurchesAppSingleBinding resolves.
 * This layout also needs a location label and a Toolbar, and it has no title view. A lookup that
 * returns null ends binding with a NullPointerException naming the absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityListaIgrejasBinding implements ViewBinding {
  /**
   * Root view handed to bind, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout, so the layout must have that root type.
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
  public final TextView listaIgrejasPorLocalizacaoLabel;

  @NonNull
  public final RecyclerView listaIgrejasRecyclerview;

  @NonNull
  public final ImageButton listaIgrejasSearchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter.
   */
  private ActivityListaIgrejasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAtencaoTrocaIgrejaUsuario,
      @NonNull CardView listaIgrejasCardHolder, @NonNull TextInputEditText listaIgrejasEditText,
      @NonNull ImageView listaIgrejasIconAtivarLocalizacao,
      @NonNull ImageView listaIgrejasIconeLocalizacao,
      @NonNull ConstraintLayout listaIgrejasLocalizacaoCard,
      @NonNull LinearLayout listaIgrejasLocalizacaoHolder,
      @NonNull TextView listaIgrejasPorLocalizacaoLabel,
      @NonNull RecyclerView listaIgrejasRecyclerview, @NonNull ImageButton listaIgrejasSearchButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAtencaoTrocaIgrejaUsuario = layoutAtencaoTrocaIgrejaUsuario;
    this.listaIgrejasCardHolder = listaIgrejasCardHolder;
    this.listaIgrejasEditText = listaIgrejasEditText;
    this.listaIgrejasIconAtivarLocalizacao = listaIgrejasIconAtivarLocalizacao;
    this.listaIgrejasIconeLocalizacao = listaIgrejasIconeLocalizacao;
    this.listaIgrejasLocalizacaoCard = listaIgrejasLocalizacaoCard;
    this.listaIgrejasLocalizacaoHolder = listaIgrejasLocalizacaoHolder;
    this.listaIgrejasPorLocalizacaoLabel = listaIgrejasPorLocalizacaoLabel;
    this.listaIgrejasRecyclerview = listaIgrejasRecyclerview;
    this.listaIgrejasSearchButton = listaIgrejasSearchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaIgrejasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params are taken from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaIgrejasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses the parent only for layout params;
    // when attachToParent is true, addView on the next lines dereferences the parent, so it must
    // be non-null then.
    View root = inflater.inflate(R.layout.activity_lista_igrejas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListaIgrejasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the only way to reach the throw below: each null lookup breaks out with
    // id set to the view that failed, and success returns from inside the block.
    missingId: {
      id = R.id.layout_atencao_troca_igreja_usuario;
      ConstraintLayout layoutAtencaoTrocaIgrejaUsuario = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (layoutAtencaoTrocaIgrejaUsuario == null) {
        break missingId;
      }

      // Order matters for error reporting: the ids are checked alphabetically and the first absent
      // one wins. If both the card holder and the toolbar are missing, id is
      // R.id.lista_igrejas_card_holder when the break happens, and toolbar is never looked up.
      id = R.id.lista_igrejas_card_holder;
      CardView listaIgrejasCardHolder = (CardView) ViewFinder.find(id, rootView);
      if (listaIgrejasCardHolder == null) {
        break missingId;
      }

      id = R.id.lista_igrejas_edit_text;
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

      id = R.id.lista_igrejas_por_localizacao_label;
      // This label has no counterpart in ActivityListChurchesAppSingleBinding, so a layout without
      // it fails here even though the nine shared ids resolve.
      TextView listaIgrejasPorLocalizacaoLabel = (TextView) ViewFinder.find(id, rootView);
      if (listaIgrejasPorLocalizacaoLabel == null) {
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

      id = R.id.toolbar;
      // The Toolbar is the androidx.appcompat widget; a platform Toolbar under this id would fail
      // the cast with ClassCastException, not the missing-view error.
      Toolbar toolbar = (Toolbar) ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Every local passed here is non-null because each was checked before control reached this
      // line; the root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityListaIgrejasBinding((ConstraintLayout) rootView,
          layoutAtencaoTrocaIgrejaUsuario, listaIgrejasCardHolder, listaIgrejasEditText,
          listaIgrejasIconAtivarLocalizacao, listaIgrejasIconeLocalizacao,
          listaIgrejasLocalizacaoCard, listaIgrejasLocalizacaoHolder, listaIgrejasPorLocalizacaoLabel,
          listaIgrejasRecyclerview, listaIgrejasSearchButton, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
