/*
 * Wraps the inflated ticket layout in an object that holds a typed, final reference to each
 * required child view, so callers reach them as fields instead of looking them up by id. Both
 * inflate overloads end in bind, which is also the entry point when the layout was inflated
 * elsewhere. bind looks up every id in a fixed order and casts each view to its declared widget
 * type. It then either builds the binding from all of them or throws on the first one not found.
 * The bg_ticket_evento child is kept as a nested binding rather than a raw view.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class TicketIngressoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root must be one.
   */
  private final LinearLayout rootView;

  /**
   * Nested binding built from the bg_ticket_evento view, so that view's own children are reached
   * through this field.
   */
  public final BgTicketEventoBinding bgTicketEvento;

  public final ImageButton btnEditarUtilizador;

  public final Button btnVerConteudoExclusivo;

  public final TextView data;

  public final TextView endereco;

  public final TextView horario;

  public final TextView ingressoConteudoExpiradoLabel;

  public final TextView labelData;

  public final TextView labelEndereco;

  public final TextView labelHorario;

  public final TextView labelIngresso;

  public final TextView labelIngressoConteudoExclusivo;

  public final TextView labelInscrito;

  public final TextView labelNomeEvento;

  public final TextView labelTipoIngresso;

  public final TextView labelUtilizador;

  public final LinearLayout layoutTicket;

  public final TextView nomeEvento;

  public final TextView nomeInscrito;

  public final TextView nomeUtilizador;

  public final TextView numeroIngresso;

  public final ImageView qrCode;

  public final TextView tipoIngresso;

  /**
   * Private, so bind is the only way to get an instance and every field comes from a view that
   * passed its null check; arguments are stored as given, in the order bind passes them.
   */
  private TicketIngressoBinding(LinearLayout rootView,
      BgTicketEventoBinding bgTicketEvento, ImageButton btnEditarUtilizador,
      Button btnVerConteudoExclusivo, TextView data, TextView endereco,
      TextView horario, TextView ingressoConteudoExpiradoLabel,
      TextView labelData, TextView labelEndereco,
      TextView labelHorario, TextView labelIngresso,
      TextView labelIngressoConteudoExclusivo, TextView labelInscrito,
      TextView labelNomeEvento, TextView labelTipoIngresso,
      TextView labelUtilizador, LinearLayout layoutTicket,
      TextView nomeEvento, TextView nomeInscrito,
      TextView nomeUtilizador, TextView numeroIngresso, ImageView qrCode,
      TextView tipoIngresso) {
    this.rootView = rootView;
    this.bgTicketEvento = bgTicketEvento;
    this.btnEditarUtilizador = btnEditarUtilizador;
    this.btnVerConteudoExclusivo = btnVerConteudoExclusivo;
    this.data = data;
    this.endereco = endereco;
    this.horario = horario;
    this.ingressoConteudoExpiradoLabel = ingressoConteudoExpiradoLabel;
    this.labelData = labelData;
    this.labelEndereco = labelEndereco;
    this.labelHorario = labelHorario;
    this.labelIngresso = labelIngresso;
    this.labelIngressoConteudoExclusivo = labelIngressoConteudoExclusivo;
    this.labelInscrito = labelInscrito;
    this.labelNomeEvento = labelNomeEvento;
    this.labelTipoIngresso = labelTipoIngresso;
    this.labelUtilizador = labelUtilizador;
    this.layoutTicket = layoutTicket;
    this.nomeEvento = nomeEvento;
    this.nomeInscrito = nomeInscrito;
    this.nomeUtilizador = nomeUtilizador;
    this.numeroIngresso = numeroIngresso;
    this.qrCode = qrCode;
    this.tipoIngresso = tipoIngresso;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers can use it without a
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element of the layout are
   * not applied.
   */
  public static TicketIngressoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketIngressoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false, so it only supplies layout parameters; the addView below
    // is the only attach step, and attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(ResourceIds.layout.ticket_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break out of the labeled block leaves the failing
   * id for the code after it. Each result is cast to its field's widget type, and a view with the
   * right id but another type raises ClassCastException instead of the missing-view error.
   */
  public static TicketIngressoBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = ResourceIds.id.bg_ticket_evento;
      View bgTicketEvento = ViewFinder.findChildViewById(id, rootView);
      if (bgTicketEvento == null) {
        break missingId;
      }
      // The nested layout is bound right after its view is found, before the remaining lookups;
      // only the nested binding goes on to the constructor.
      BgTicketEventoBinding bgTicketEventoBinding = BgTicketEventoBinding.bind(bgTicketEvento);

      id = ResourceIds.id.btnEditarUtilizador;
      ImageButton btnEditarUtilizador = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnEditarUtilizador == null) {
        break missingId;
      }

      id = ResourceIds.id.btnVerConteudoExclusivo;
      Button btnVerConteudoExclusivo = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnVerConteudoExclusivo == null) {
        break missingId;
      }

      // Checks run in field order, which decides the message when several views are absent: if
      // both data and qrCode are missing, the block stops at data and the message names data.
      id = ResourceIds.id.data;
      TextView data = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (data == null) {
        break missingId;
      }

      id = ResourceIds.id.endereco;
      TextView endereco = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (endereco == null) {
        break missingId;
      }

      id = ResourceIds.id.horario;
      TextView horario = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (horario == null) {
        break missingId;
      }

      id = ResourceIds.id.ingresso_conteudo_expirado_label;
      TextView ingressoConteudoExpiradoLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ingressoConteudoExpiradoLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.labelData;
      TextView labelData = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelData == null) {
        break missingId;
      }

      id = ResourceIds.id.labelEndereco;
      TextView labelEndereco = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelEndereco == null) {
        break missingId;
      }

      id = ResourceIds.id.labelHorario;
      TextView labelHorario = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelHorario == null) {
        break missingId;
      }

      id = ResourceIds.id.labelIngresso;
      TextView labelIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.labelIngressoConteudoExclusivo;
      TextView labelIngressoConteudoExclusivo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelIngressoConteudoExclusivo == null) {
        break missingId;
      }

      id = ResourceIds.id.labelInscrito;
      TextView labelInscrito = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelInscrito == null) {
        break missingId;
      }

      id = ResourceIds.id.labelNomeEvento;
      TextView labelNomeEvento = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelNomeEvento == null) {
        break missingId;
      }

      id = ResourceIds.id.labelTipoIngresso;
      TextView labelTipoIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelTipoIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.labelUtilizador;
      TextView labelUtilizador = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelUtilizador == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTicket;
      LinearLayout layoutTicket = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTicket == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeEvento;
      TextView nomeEvento = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nomeEvento == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeInscrito;
      TextView nomeInscrito = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nomeInscrito == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeUtilizador;
      TextView nomeUtilizador = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nomeUtilizador == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroIngresso;
      TextView numeroIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (numeroIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.qrCode;
      ImageView qrCode = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (qrCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tipoIngresso;
      TextView tipoIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tipoIngresso == null) {
        break missingId;
      }

      // Reached only when all checks passed, so no argument is null; the cast to LinearLayout
      // throws ClassCastException if the root is of another type.
      return new TicketIngressoBinding((LinearLayout) rootView, bgTicketEventoBinding,
          btnEditarUtilizador, btnVerConteudoExclusivo, data, endereco, horario,
          ingressoConteudoExpiradoLabel, labelData, labelEndereco, labelHorario, labelIngresso,
          labelIngressoConteudoExclusivo, labelInscrito, labelNomeEvento, labelTipoIngresso,
          labelUtilizador, layoutTicket, nomeEvento, nomeInscrito, nomeUtilizador, numeroIngresso,
          qrCode, tipoIngresso);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by exception; callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
