/*
 * Holds typed references to the twelve child views of the activity_pedido_oracao layout: a Button,
 * a Toolbar, five TextInputEditText fields and five TextInputLayouts. Both inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up each child by id through
 * ViewFinder and builds the binding through the private constructor only when all twelve are
 * found. So callers get either a binding whose fields are all non-null or an exception naming the
 * first missing id; the fields are final and never change afterwards.
 */
package com.jalrevio.prayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.prayer.R;

import views.ViewFinder;

public final class ActivityPedidoOracaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final TextInputEditText cidade;

  @NonNull
  public final TextInputEditText descricao;

  @NonNull
  public final TextInputEditText estado;

  @NonNull
  public final TextInputLayout layoutCidade;

  @NonNull
  public final TextInputLayout layoutDescricao;

  @NonNull
  public final TextInputLayout layoutEstado;

  @NonNull
  public final TextInputLayout layoutMotivo;

  @NonNull
  public final TextInputLayout layoutNome;

  @NonNull
  public final TextInputEditText motivo;

  @NonNull
  public final TextInputEditText nome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored exactly as given.
   */
  private ActivityPedidoOracaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnviar,
      @NonNull TextInputEditText cidade, @NonNull TextInputEditText descricao,
      @NonNull TextInputEditText estado, @NonNull TextInputLayout layoutCidade,
      @NonNull TextInputLayout layoutDescricao, @NonNull TextInputLayout layoutEstado,
      @NonNull TextInputLayout layoutMotivo, @NonNull TextInputLayout layoutNome,
      @NonNull TextInputEditText motivo, @NonNull TextInputEditText nome,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.cidade = cidade;
    this.descricao = descricao;
    this.estado = estado;
    this.layoutCidade = layoutCidade;
    this.layoutDescricao = layoutDescricao;
    this.layoutEstado = layoutEstado;
    this.layoutMotivo = layoutMotivo;
    this.layoutNome = layoutNome;
    this.motivo = motivo;
    this.nome = nome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedidoOracaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means no parent supplies layout params and nothing is attached; the
    // caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoOracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A given parent still supplies the root's layout params, and
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_pedido_oracao, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPedidoOracaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id holds exactly the
    // view that was not found. Lookups stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.btnEnviar;
      // A view found under this id but of another class fails the cast with ClassCastException and
      // never reaches the missing-view message.
      Button btnEnviar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.cidade;
      TextInputEditText cidade = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (cidade == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextInputEditText descricao = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.estado;
      TextInputEditText estado = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (estado == null) {
        break missingId;
      }

      id = R.id.layoutCidade;
      TextInputLayout layoutCidade = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutCidade == null) {
        break missingId;
      }

      id = R.id.layoutDescricao;
      TextInputLayout layoutDescricao = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutDescricao == null) {
        break missingId;
      }

      id = R.id.layoutEstado;
      TextInputLayout layoutEstado = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEstado == null) {
        break missingId;
      }

      id = R.id.layoutMotivo;
      TextInputLayout layoutMotivo = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMotivo == null) {
        break missingId;
      }

      id = R.id.layoutNome;
      TextInputLayout layoutNome = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutNome == null) {
        break missingId;
      }

      id = R.id.motivo;
      TextInputEditText motivo = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (motivo == null) {
        break missingId;
      }

      id = R.id.nome;
      TextInputEditText nome = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups returned a view.
      return new ActivityPedidoOracaoBinding((ConstraintLayout) rootView, btnEnviar, cidade,
          descricao, estado, layoutCidade, layoutDescricao, layoutEstado, layoutMotivo, layoutNome,
          motivo, nome, toolbar);
    }
    // Example: if R.id.cidade is absent, id still holds it, and getResourceName returns a name in
    // package:id/cidade form, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
