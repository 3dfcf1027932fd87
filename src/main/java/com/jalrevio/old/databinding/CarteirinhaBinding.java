/*
 * Turns an inflated layout into an object whose public final fields hold its twenty required child
 * views, so callers reach them by field instead of by id. Callers either hand an inflater to one
 * of the two inflate methods, which inflate the layout resource and pass its root to bind, or call
 * bind directly on a root they already have. bind looks each child up by resource id in a fixed
 * order, stops at the first one not found and throws, and otherwise passes everything to the
 * private constructor. The result holds view references only and keeps no other state.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code carteirinha.xml}. This class provides convenient access to the views defined in
 * the layout file.
 */
public final class CarteirinhaBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the root layout file.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is set once by the constructor from a lookup in bind that returned
   * non-null, so a built binding never holds a null child.
   */
  @NonNull
  public final TextView cargo;

  @NonNull
  public final TextView cargoLabel;

  @NonNull
  public final TextView congregacao;

  @NonNull
  public final TextView dataBatismo;

  @NonNull
  public final TextView editCPF;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView identidade;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView logoIgrejaCarteirinha;

  @NonNull
  public final TextView matricula;

  @NonNull
  public final TextView matriculaLabel;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView nomeAssinatura;

  @NonNull
  public final TextView nomeLabel;

  @NonNull
  public final TextView nomeMae;

  @NonNull
  public final TextView nomePai;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView validade;

  @NonNull
  public final View view;

  /**
   * Private so that bind is the only way to build an instance; the argument order must match the
   * call at the end of bind, since many arguments share the type TextView and a swap would compile
   * but wire the wrong views.
   */
  private CarteirinhaBinding(@NonNull FrameLayout rootView, @NonNull TextView cargo,
      @NonNull TextView cargoLabel, @NonNull TextView congregacao, @NonNull TextView dataBatismo,
      @NonNull TextView editCPF, @NonNull ImageView foto, @NonNull Guideline guideline3,
      @NonNull TextView identidade, @NonNull LinearLayout linearLayout,
      @NonNull ImageView logoIgrejaCarteirinha, @NonNull TextView matricula,
      @NonNull TextView matriculaLabel, @NonNull TextView nome, @NonNull TextView nomeAssinatura,
      @NonNull TextView nomeLabel, @NonNull TextView nomeMae, @NonNull TextView nomePai,
      @NonNull ImageView qrCode, @NonNull TextView validade, @NonNull View view) {
    this.rootView = rootView;
    this.cargo = cargo;
    this.cargoLabel = cargoLabel;
    this.congregacao = congregacao;
    this.dataBatismo = dataBatismo;
    this.editCPF = editCPF;
    this.foto = foto;
    this.guideline3 = guideline3;
    this.identidade = identidade;
    this.linearLayout = linearLayout;
    this.logoIgrejaCarteirinha = logoIgrejaCarteirinha;
    this.matricula = matricula;
    this.matriculaLabel = matriculaLabel;
    this.nome = nome;
    this.nomeAssinatura = nomeAssinatura;
    this.nomeLabel = nomeLabel;
    this.nomeMae = nomeMae;
    this.nomePai = nomePai;
    this.qrCode = qrCode;
    this.validade = validade;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the same view that was passed to bind, now typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static CarteirinhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent, so
    // its own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarteirinhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout params from
    // the parent's type while the root stays detached; this keeps the returned view the layout
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.carteirinha, parent, false);
    // Attachment is done here by hand, after inflation, only when the caller asks for it; either
    // way the binding is built from the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarteirinhaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Example: if cargo and cargoLabel are found but congregacao is not, id still holds the
      // congregacao id when the break leaves the block, no later lookup runs, and the exception
      // names congregacao.
      id = ResourceIds.id.cargo;
      TextView cargo = ViewFinder.findView(id, rootView);
      if (cargo == null) {
        break missingId;
      }

      id = ResourceIds.id.cargoLabel;
      TextView cargoLabel = ViewFinder.findView(id, rootView);
      if (cargoLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.congregacao;
      TextView congregacao = ViewFinder.findView(id, rootView);
      if (congregacao == null) {
        break missingId;
      }

      id = ResourceIds.id.dataBatismo;
      TextView dataBatismo = ViewFinder.findView(id, rootView);
      if (dataBatismo == null) {
        break missingId;
      }

      id = ResourceIds.id.editCPF;
      TextView editCPF = ViewFinder.findView(id, rootView);
      if (editCPF == null) {
        break missingId;
      }

      id = ResourceIds.id.foto;
      ImageView foto = ViewFinder.findView(id, rootView);
      if (foto == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline3;
      Guideline guideline3 = ViewFinder.findView(id, rootView);
      if (guideline3 == null) {
        break missingId;
      }

      id = ResourceIds.id.identidade;
      TextView identidade = ViewFinder.findView(id, rootView);
      if (identidade == null) {
        break missingId;
      }

      id = ResourceIds.id.linearLayout;
      LinearLayout linearLayout = ViewFinder.findView(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.logo_igreja_carteirinha;
      ImageView logoIgrejaCarteirinha = ViewFinder.findView(id, rootView);
      if (logoIgrejaCarteirinha == null) {
        break missingId;
      }

      id = ResourceIds.id.matricula;
      TextView matricula = ViewFinder.findView(id, rootView);
      if (matricula == null) {
        break missingId;
      }

      id = ResourceIds.id.matriculaLabel;
      TextView matriculaLabel = ViewFinder.findView(id, rootView);
      if (matriculaLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.nome;
      TextView nome = ViewFinder.findView(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeAssinatura;
      TextView nomeAssinatura = ViewFinder.findView(id, rootView);
      if (nomeAssinatura == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeLabel;
      TextView nomeLabel = ViewFinder.findView(id, rootView);
      if (nomeLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeMae;
      TextView nomeMae = ViewFinder.findView(id, rootView);
      if (nomeMae == null) {
        break missingId;
      }

      id = ResourceIds.id.nomePai;
      TextView nomePai = ViewFinder.findView(id, rootView);
      if (nomePai == null) {
        break missingId;
      }

      id = ResourceIds.id.qrCode;
      ImageView qrCode = ViewFinder.findView(id, rootView);
      if (qrCode == null) {
        break missingId;
      }

      id = ResourceIds.id.validade;
      TextView validade = ViewFinder.findView(id, rootView);
      if (validade == null) {
        break missingId;
      }

      id = ResourceIds.id.view;
      View view = ViewFinder.findView(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a FrameLayout, before any binding is made.
      return new CarteirinhaBinding((FrameLayout) rootView, cargo, cargoLabel, congregacao,
          dataBatismo, editCPF, foto, guideline3, identidade, linearLayout, logoIgrejaCarteirinha,
          matricula, matriculaLabel, nome, nomeAssinatura, nomeLabel, nomeMae, nomePai, qrCode,
          validade, view);
    }
    // Reached only through a break; getResourceName turns the numeric id held in id into its full
    // resource name so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
