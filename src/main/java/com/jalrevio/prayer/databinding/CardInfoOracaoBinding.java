/*
 * Holds typed references to the nine child views of the card_info_oracao layout, whose root must
 * be a FrameLayout: two LinearLayouts, two ImageViews and five TextViews. inflate creates the view
 * tree and hands its root to bind. bind looks up each child by id through ViewFinder in a fixed
 * order and, only when all are present, builds the binding through the private constructor. A
 * missing child ends the lookup in a NullPointerException naming its id, so a returned binding
 * never holds a null field.
 */
package com.jalrevio.prayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.prayer.R;

import views.ViewFinder;

public final class CardInfoOracaoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCompartilhar;

  @NonNull
  public final ImageView curtiOracao;

  @NonNull
  public final ImageView imagemOracao;

  @NonNull
  public final TextView motivo;

  @NonNull
  public final TextView msgOracao;

  @NonNull
  public final TextView nome;

  @NonNull
  public final LinearLayout orando;

  @NonNull
  public final TextView pessoasOrando;

  @NonNull
  public final TextView textOrando;

  private CardInfoOracaoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnCompartilhar, @NonNull ImageView curtiOracao,
      @NonNull ImageView imagemOracao, @NonNull TextView motivo, @NonNull TextView msgOracao,
      @NonNull TextView nome, @NonNull LinearLayout orando, @NonNull TextView pessoasOrando,
      @NonNull TextView textOrando) {
    this.rootView = rootView;
    this.btnCompartilhar = btnCompartilhar;
    this.curtiOracao = curtiOracao;
    this.imagemOracao = imagemOracao;
    this.motivo = motivo;
    this.msgOracao = msgOracao;
    this.nome = nome;
    this.orando = orando;
    this.pessoasOrando = pessoasOrando;
    this.textOrando = textOrando;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoOracaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoOracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach so that it returns the card root itself; attaching,
    // when asked, happens next via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_info_oracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoOracaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break carries out the id of the first view that was
    // not found; later views are not searched.
    missingId: {
      id = R.id.btnCompartilhar;
      // Views under these ids must match the declared classes, for example a LinearLayout here, or
      // the cast throws ClassCastException instead of the missing-view error.
      LinearLayout btnCompartilhar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnCompartilhar == null) {
        break missingId;
      }

      id = R.id.curtiOracao;
      ImageView curtiOracao = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (curtiOracao == null) {
        break missingId;
      }

      id = R.id.imagemOracao;
      ImageView imagemOracao = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imagemOracao == null) {
        break missingId;
      }

      id = R.id.motivo;
      TextView motivo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (motivo == null) {
        break missingId;
      }

      id = R.id.msgOracao;
      TextView msgOracao = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (msgOracao == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = R.id.orando;
      LinearLayout orando = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (orando == null) {
        break missingId;
      }

      id = R.id.pessoasOrando;
      TextView pessoasOrando = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (pessoasOrando == null) {
        break missingId;
      }

      id = R.id.textOrando;
      TextView textOrando = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textOrando == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed, so every field passed in is non-null.
      return new CardInfoOracaoBinding((FrameLayout) rootView, btnCompartilhar, curtiOracao,
          imagemOracao, motivo, msgOracao, nome, orando, pessoasOrando, textOrando);
    }
    // For example, a missing R.id.nome gives a name in package:id/nome form, appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
