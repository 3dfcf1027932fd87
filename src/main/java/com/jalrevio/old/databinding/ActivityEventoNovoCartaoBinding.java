/*
 * Binds the views of the activity_evento_novo_cartao layout to typed fields, so callers reach each
 * view without repeated lookups. Both inflate overloads end in bind, and bind is also the entry
 * point for a view that is already inflated. It looks up eight ids under the root in a fixed order
 * and casts each result. It wraps the included layoutAddCartao view in its own
 * LayoutNovoCartaoBinding, and only then calls the private constructor. An instance is therefore
 * built only when every required view exists, and a failure comes out of bind as an exception
 * rather than as a partly filled object.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityEventoNovoCartaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCartao;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final ImageView digitosEscondidosCartaoBg;

  /**
   * Holds a nested binding object rather than a View; the included layout's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutNovoCartaoBinding layoutAddCartao;

  @NonNull
  public final TextView nomeCartaoBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView ultimosNumeroCartaoBg;

  @NonNull
  public final TextView validadeCartaoBg;

  private ActivityEventoNovoCartaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCartao, @NonNull Button btnFinalizar,
      @NonNull ImageView digitosEscondidosCartaoBg, @NonNull LayoutNovoCartaoBinding layoutAddCartao,
      @NonNull TextView nomeCartaoBg, @NonNull Toolbar toolbar,
      @NonNull TextView ultimosNumeroCartaoBg, @NonNull TextView validadeCartaoBg) {
    this.rootView = rootView;
    this.bgCartao = bgCartao;
    this.btnFinalizar = btnFinalizar;
    this.digitosEscondidosCartaoBg = digitosEscondidosCartaoBg;
    this.layoutAddCartao = layoutAddCartao;
    this.nomeCartaoBg = nomeCartaoBg;
    this.toolbar = toolbar;
    this.ultimosNumeroCartaoBg = ultimosNumeroCartaoBg;
    this.validadeCartaoBg = validadeCartaoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventoNovoCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventoNovoCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, and a given parent only supplies layout params; attachToParent true requires a
    // non-null parent, since parent.addView is then called on it.
    View root = inflater.inflate(ResourceIds.layout.activity_evento_novo_cartao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventoNovoCartaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if btnFinalizar and toolbar were both absent, the
    // chain stops at btnFinalizar and only its name reaches the exception message.
    missingId: {
      id = ResourceIds.id.bgCartao;
      // The cast throws ClassCastException if the view under this id is not an ImageView; the null
      // check only covers absence.
      ImageView bgCartao = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bgCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.btnFinalizar;
      Button btnFinalizar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = ResourceIds.id.digitosEscondidosCartaoBg;
      ImageView digitosEscondidosCartaoBg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (digitosEscondidosCartaoBg == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddCartao;
      View layoutAddCartao = ViewFinder.findChildViewById(id, rootView);
      if (layoutAddCartao == null) {
        break missingId;
      }
      // Built before nomeCartaoBg is looked up, so any exception thrown by the nested bind escapes
      // from here and the later views are never checked.
      LayoutNovoCartaoBinding binding_layoutAddCartao = LayoutNovoCartaoBinding.bind(layoutAddCartao);

      id = ResourceIds.id.nomeCartaoBg;
      TextView nomeCartaoBg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nomeCartaoBg == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.ultimosNumeroCartaoBg;
      TextView ultimosNumeroCartaoBg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ultimosNumeroCartaoBg == null) {
        break missingId;
      }

      id = ResourceIds.id.validadeCartaoBg;
      TextView validadeCartaoBg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (validadeCartaoBg == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though all lookups succeeded.
      return new ActivityEventoNovoCartaoBinding((ConstraintLayout) rootView, bgCartao, btnFinalizar,
          digitosEscondidosCartaoBg, binding_layoutAddCartao, nomeCartaoBg, toolbar,
          ultimosNumeroCartaoBg, validadeCartaoBg);
    }
    // id still holds the last value assigned before the break, which is the first absent view;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
