/*
 * Binds the activity_conta layout into one object with a final, typed field for each of its 22
 * required child views, so callers never look them up again. Both inflate methods build the layout
 * and pass its root to bind. bind finds every child by resource ID in a fixed order, checks each
 * for null, then calls the private constructor. The first missing child stops the binding with a
 * NullPointerException that names its ID, so a returned instance has every field set. The root
 * must be a FrameLayout, because bind casts it to one.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityContaBinding implements ViewBinding {
  /**
   * The layout root as cast by bind. It is private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAnotacoes;

  @NonNull
  public final TextView btnCarteirinha;

  @NonNull
  public final TextView btnCarteirinhaMembro;

  @NonNull
  public final TextView btnConfiguracoes;

  @NonNull
  public final TextView btnDadosCadastrais;

  @NonNull
  public final ImageButton btnEditarPerfil;

  @NonNull
  public final TextView btnInscricoes;

  @NonNull
  public final TextView btnNotificacoes;

  /**
   * Typed as a LinearLayout rather than a TextView like the other btn fields. bind casts the found
   * view to this type, so changing the element in the layout means changing this field and that
   * cast together.
   */
  @NonNull
  public final LinearLayout btnSair;

  /**
   * The divider fields are plain View because bind stores them without a cast, so any element type
   * in the layout is accepted under these IDs.
   */
  @NonNull
  public final View dividerAnotacoes;

  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerCarteirinha;

  @NonNull
  public final View dividerCarteirinhaMembro;

  @NonNull
  public final View dividerEventos;

  @NonNull
  public final ImageView fotoUsuario;

  @NonNull
  public final ImageView fotoUsuarioBlur;

  @NonNull
  public final ImageView icNovaNotificacao;

  /**
   * A TextView, unlike icNovaNotificacao above, which is an ImageView. bind casts each one to its
   * own declared type.
   */
  @NonNull
  public final TextView icNovaNotificacaoCadastro;

  @NonNull
  public final TextView invisibleLabelNotifications;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView textviewCartoesUsuario;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are positional, and many
   * share the type TextView or View, so swapping two of them still compiles but puts views in the
   * wrong fields; the order must match the order bind uses.
   */
  private ActivityContaBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAnotacoes,
      @NonNull TextView btnCarteirinha, @NonNull TextView btnCarteirinhaMembro,
      @NonNull TextView btnConfiguracoes, @NonNull TextView btnDadosCadastrais,
      @NonNull ImageButton btnEditarPerfil, @NonNull TextView btnInscricoes,
      @NonNull TextView btnNotificacoes, @NonNull LinearLayout btnSair,
      @NonNull View dividerAnotacoes, @NonNull View dividerCard, @NonNull View dividerCarteirinha,
      @NonNull View dividerCarteirinhaMembro, @NonNull View dividerEventos,
      @NonNull ImageView fotoUsuario, @NonNull ImageView fotoUsuarioBlur,
      @NonNull ImageView icNovaNotificacao, @NonNull TextView icNovaNotificacaoCadastro,
      @NonNull TextView invisibleLabelNotifications, @NonNull TextView nome,
      @NonNull TextView textviewCartoesUsuario, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAnotacoes = btnAnotacoes;
    this.btnCarteirinha = btnCarteirinha;
    this.btnCarteirinhaMembro = btnCarteirinhaMembro;
    this.btnConfiguracoes = btnConfiguracoes;
    this.btnDadosCadastrais = btnDadosCadastrais;
    this.btnEditarPerfil = btnEditarPerfil;
    this.btnInscricoes = btnInscricoes;
    this.btnNotificacoes = btnNotificacoes;
    this.btnSair = btnSair;
    this.dividerAnotacoes = dividerAnotacoes;
    this.dividerCard = dividerCard;
    this.dividerCarteirinha = dividerCarteirinha;
    this.dividerCarteirinhaMembro = dividerCarteirinhaMembro;
    this.dividerEventos = dividerEventos;
    this.fotoUsuario = fotoUsuario;
    this.fotoUsuarioBlur = fotoUsuarioBlur;
    this.icNovaNotificacao = icNovaNotificacao;
    this.icNovaNotificacaoCadastro = icNovaNotificacaoCadastro;
    this.invisibleLabelNotifications = invisibleLabelNotifications;
    this.nome = nome;
    this.textviewCartoesUsuario = textviewCartoesUsuario;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same FrameLayout that bind received and cast, not a copy or a new wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup to build layout params from, and the root
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityContaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params. With true, the inflater would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(ResourceIds.layout.activity_conta, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views made by the inflate
   * methods here. rootView must be a FrameLayout, or the cast before the constructor throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityContaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so that after a break the error names the view that
      // was missing. For example, if btnCarteirinha is absent, id still holds
      // ResourceIds.id.btnCarteirinha when control leaves the block.
      id = ResourceIds.id.btnAnotacoes;
      TextView btnAnotacoes = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnAnotacoes == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCarteirinha;
      TextView btnCarteirinha = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnCarteirinha == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCarteirinhaMembro;
      TextView btnCarteirinhaMembro = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnCarteirinhaMembro == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfiguracoes;
      TextView btnConfiguracoes = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnConfiguracoes == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDadosCadastrais;
      TextView btnDadosCadastrais = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnDadosCadastrais == null) {
        break missingId;
      }

      id = ResourceIds.id.btnEditarPerfil;
      ImageButton btnEditarPerfil = (ImageButton) ViewFinder.findChildView(id, rootView);
      if (btnEditarPerfil == null) {
        break missingId;
      }

      id = ResourceIds.id.btnInscricoes;
      TextView btnInscricoes = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnInscricoes == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNotificacoes;
      TextView btnNotificacoes = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnNotificacoes == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSair;
      LinearLayout btnSair = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (btnSair == null) {
        break missingId;
      }

      id = ResourceIds.id.dividerAnotacoes;
      View dividerAnotacoes = ViewFinder.findChildView(id, rootView);
      if (dividerAnotacoes == null) {
        break missingId;
      }

      // The resource ID is divider_card, but the field is dividerCard; the ID names follow the
      // layout, not the Java names.
      id = ResourceIds.id.divider_card;
      View dividerCard = ViewFinder.findChildView(id, rootView);
      if (dividerCard == null) {
        break missingId;
      }

      id = ResourceIds.id.dividerCarteirinha;
      View dividerCarteirinha = ViewFinder.findChildView(id, rootView);
      if (dividerCarteirinha == null) {
        break missingId;
      }

      id = ResourceIds.id.dividerCarteirinhaMembro;
      View dividerCarteirinhaMembro = ViewFinder.findChildView(id, rootView);
      if (dividerCarteirinhaMembro == null) {
        break missingId;
      }

      id = ResourceIds.id.dividerEventos;
      View dividerEventos = ViewFinder.findChildView(id, rootView);
      if (dividerEventos == null) {
        break missingId;
      }

      id = ResourceIds.id.fotoUsuario;
      ImageView fotoUsuario = (ImageView) ViewFinder.findChildView(id, rootView);
      if (fotoUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.fotoUsuarioBlur;
      ImageView fotoUsuarioBlur = (ImageView) ViewFinder.findChildView(id, rootView);
      if (fotoUsuarioBlur == null) {
        break missingId;
      }

      id = ResourceIds.id.icNovaNotificacao;
      ImageView icNovaNotificacao = (ImageView) ViewFinder.findChildView(id, rootView);
      if (icNovaNotificacao == null) {
        break missingId;
      }

      id = ResourceIds.id.icNovaNotificacaoCadastro;
      TextView icNovaNotificacaoCadastro = (TextView) ViewFinder.findChildView(id, rootView);
      if (icNovaNotificacaoCadastro == null) {
        break missingId;
      }

      id = ResourceIds.id.invisibleLabelNotifications;
      TextView invisibleLabelNotifications = (TextView) ViewFinder.findChildView(id, rootView);
      if (invisibleLabelNotifications == null) {
        break missingId;
      }

      id = ResourceIds.id.nome;
      TextView nome = (TextView) ViewFinder.findChildView(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = ResourceIds.id.textview_cartoes_usuario;
      TextView textviewCartoesUsuario = (TextView) ViewFinder.findChildView(id, rootView);
      if (textviewCartoesUsuario == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. A view of the wrong type fails earlier with
      // a ClassCastException at its own cast, not with the missing-view exception.
      return new ActivityContaBinding((FrameLayout) rootView, btnAnotacoes, btnCarteirinha,
          btnCarteirinhaMembro, btnConfiguracoes, btnDadosCadastrais, btnEditarPerfil,
          btnInscricoes, btnNotificacoes, btnSair, dividerAnotacoes, dividerCard,
          dividerCarteirinha, dividerCarteirinhaMembro, dividerEventos, fotoUsuario,
          fotoUsuarioBlur, icNovaNotificacao, icNovaNotificacaoCadastro, invisibleLabelNotifications,
          nome, textviewCartoesUsuario, toolbar);
    }
    // getResourceName turns the numeric ID into the form package:id/name, so a missing toolbar is
    // reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, e.g. "Missing required
    // view with ID: " followed by the package and id/nome when nome is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
