/*
 * Binds the twelve named views of the item_oracao layout to typed public fields so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each view by id in a fixed order, then either builds the binding or
 * throws. bind can also be called directly on a view inflated elsewhere. The root must be a
 * CardView, and all fields are final, so a binding never changes once built.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemOracaoBinding implements ViewBinding {
  /**
   * The object bind received, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnOpcoes;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView drawableCurtidas;

  @NonNull
  public final ImageView drawableMensagens;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final LinearLayout layoutMotivo;

  @NonNull
  public final TextView motivoOracao;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView numeroDeCurtida;

  @NonNull
  public final TextView numeroDeMensagens;

  @NonNull
  public final TextView oracao;

  @NonNull
  public final ImageView shareButton;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private ItemOracaoBinding(@NonNull CardView rootView, @NonNull ImageView btnOpcoes,
      @NonNull CardView cardImage, @NonNull ImageView drawableCurtidas,
      @NonNull ImageView drawableMensagens, @NonNull ImageView imagem,
      @NonNull LinearLayout layoutMotivo, @NonNull TextView motivoOracao,
      @NonNull TextView nome, @NonNull TextView numeroDeCurtida,
      @NonNull TextView numeroDeMensagens, @NonNull TextView oracao,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.btnOpcoes = btnOpcoes;
    this.cardImage = cardImage;
    this.drawableCurtidas = drawableCurtidas;
    this.drawableMensagens = drawableMensagens;
    this.imagem = imagem;
    this.layoutMotivo = layoutMotivo;
    this.motivoOracao = motivoOracao;
    this.nome = nome;
    this.numeroDeCurtida = numeroDeCurtida;
    this.numeroDeMensagens = numeroDeMensagens;
    this.oracao = oracao;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ItemOracaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false. A non-null parent only supplies layout params, and
    // attaching happens through the explicit addView below, so the caller's flag alone decides it.
    View root = inflater.inflate(ResourceIds.layout.item_oracao, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOracaoBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor while id still holds the failed lookup. The checks run in
    // field order, so with btnOpcoes present and cardImage absent, the throw names cardImage and
    // no later id is tried.
    missingId: {
      id = ResourceIds.id.btnOpcoes;
      // Only a null result counts as missing; a view of another type makes this cast throw
      // ClassCastException instead.
      ImageView btnOpcoes = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnOpcoes == null) {
        break missingId;
      }

      id = ResourceIds.id.cardImage;
      CardView cardImage = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardImage == null) {
        break missingId;
      }

      id = ResourceIds.id.drawableCurtidas;
      ImageView drawableCurtidas = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (drawableCurtidas == null) {
        break missingId;
      }

      id = ResourceIds.id.drawableMensagens;
      ImageView drawableMensagens = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (drawableMensagens == null) {
        break missingId;
      }

      id = ResourceIds.id.imagem;
      ImageView imagem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imagem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutMotivo;
      LinearLayout layoutMotivo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMotivo == null) {
        break missingId;
      }

      id = ResourceIds.id.motivo_oracao;
      TextView motivoOracao = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (motivoOracao == null) {
        break missingId;
      }

      id = ResourceIds.id.nome;
      TextView nome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroDeCurtida;
      TextView numeroDeCurtida = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (numeroDeCurtida == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroDeMensagens;
      TextView numeroDeMensagens = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (numeroDeMensagens == null) {
        break missingId;
      }

      id = ResourceIds.id.oracao;
      TextView oracao = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (oracao == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      ImageView shareButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast throws
      // ClassCastException if the top view is not a CardView.
      return new ItemOracaoBinding((CardView) rootView, btnOpcoes, cardImage, drawableCurtidas,
          drawableMensagens, imagem, layoutMotivo, motivoOracao, nome, numeroDeCurtida,
          numeroDeMensagens, oracao, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here with the resource name of the first one
    // missing, instead of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
