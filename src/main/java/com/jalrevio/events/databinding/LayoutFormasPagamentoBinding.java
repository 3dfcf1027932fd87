/*
 * Gives typed references to 41 views inside the ResourceIds.layout.layout_formas_pagamento layout,
 * whose root must be a LinearLayout. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already have. bind looks up each id in a
 * fixed order, stops at the first lookup that returns null and throws with that id's resource
 * name, so an instance exists only when every view was found. An instance holds nothing but those
 * final references, and getRoot returns the root that was bound.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class LayoutFormasPagamentoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as LinearLayout because bind casts the
   * root to that class before building the instance.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the private constructor, and only bind calls it after
   * checking every value against null, so no field is ever null on a built instance.
   */
  public final Button btnTrocar;

  public final ConstraintLayout buttonParcela;

  public final ConstraintLayout cardBoleto;

  public final ConstraintLayout cardCartao;

  public final ConstraintLayout cardDinheiro;

  public final ConstraintLayout cardPicpay;

  public final ConstraintLayout cardPix;

  public final TextView dinheitoTexto;

  public final ImageView icAtencao;

  public final ImageView icAtencaoBoleto;

  public final ImageView icAtencaoDin;

  public final ImageView icAtencaoPix;

  public final ImageView icBoleto;

  public final ImageView icCartao;

  public final ImageView icCheckBoleto;

  public final ImageView icCheckCartao;

  public final ImageView icCheckDinheiro;

  public final ImageView icCheckPicpay;

  public final ImageView icCheckPix;

  public final ImageView icDinheiro;

  public final ImageView icPicpay;

  public final ImageView icPix;

  public final LinearLayout infoCartaoHolder;

  public final ConstraintLayout infoLayoutBoleto;

  public final ConstraintLayout infoLayoutDinheiro;

  public final ConstraintLayout infoLayoutPicPay;

  public final ConstraintLayout infoLayoutPix;

  public final LinearLayout infoParcelaHolder;

  public final TextView nomeCartao;

  public final TextView numeroCartao;

  /**
   * Typed as plain View because bind stores the lookup result for ResourceIds.id.parcelas_ without
   * a cast, so a view of any class at that id is accepted.
   */
  public final View parcelas;

  public final TextView picPayText;

  public final ImageView pickParcela;

  public final TextView textBoleto;

  public final TextView textInfoBoleto;

  public final TextView textInfoDinheiro;

  public final TextView textInfoPix;

  public final TextView textoInfoParcelaCartao;

  public final TextView tipoCartao;

  public final ConstraintLayout visibleCardDinheiro;

  public final ConstraintLayout visibleCardPicPay;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly: many neighbouring parameters share a type, so swapping two of them would
   * still compile but bind the wrong views.
   */
  private LayoutFormasPagamentoBinding(LinearLayout rootView, Button btnTrocar,
      ConstraintLayout buttonParcela, ConstraintLayout cardBoleto,
      ConstraintLayout cardCartao, ConstraintLayout cardDinheiro,
      ConstraintLayout cardPicpay, ConstraintLayout cardPix,
      TextView dinheitoTexto, ImageView icAtencao,
      ImageView icAtencaoBoleto, ImageView icAtencaoDin,
      ImageView icAtencaoPix, ImageView icBoleto, ImageView icCartao,
      ImageView icCheckBoleto, ImageView icCheckCartao,
      ImageView icCheckDinheiro, ImageView icCheckPicpay,
      ImageView icCheckPix, ImageView icDinheiro, ImageView icPicpay,
      ImageView icPix, LinearLayout infoCartaoHolder,
      ConstraintLayout infoLayoutBoleto, ConstraintLayout infoLayoutDinheiro,
      ConstraintLayout infoLayoutPicPay, ConstraintLayout infoLayoutPix,
      LinearLayout infoParcelaHolder, TextView nomeCartao,
      TextView numeroCartao, View parcelas, TextView picPayText,
      ImageView pickParcela, TextView textBoleto, TextView textInfoBoleto,
      TextView textInfoDinheiro, TextView textInfoPix,
      TextView textoInfoParcelaCartao, TextView tipoCartao,
      ConstraintLayout visibleCardDinheiro, ConstraintLayout visibleCardPicPay) {
    this.rootView = rootView;
    this.btnTrocar = btnTrocar;
    this.buttonParcela = buttonParcela;
    this.cardBoleto = cardBoleto;
    this.cardCartao = cardCartao;
    this.cardDinheiro = cardDinheiro;
    this.cardPicpay = cardPicpay;
    this.cardPix = cardPix;
    this.dinheitoTexto = dinheitoTexto;
    this.icAtencao = icAtencao;
    this.icAtencaoBoleto = icAtencaoBoleto;
    this.icAtencaoDin = icAtencaoDin;
    this.icAtencaoPix = icAtencaoPix;
    this.icBoleto = icBoleto;
    this.icCartao = icCartao;
    this.icCheckBoleto = icCheckBoleto;
    this.icCheckCartao = icCheckCartao;
    this.icCheckDinheiro = icCheckDinheiro;
    this.icCheckPicpay = icCheckPicpay;
    this.icCheckPix = icCheckPix;
    this.icDinheiro = icDinheiro;
    this.icPicpay = icPicpay;
    this.icPix = icPix;
    this.infoCartaoHolder = infoCartaoHolder;
    this.infoLayoutBoleto = infoLayoutBoleto;
    this.infoLayoutDinheiro = infoLayoutDinheiro;
    this.infoLayoutPicPay = infoLayoutPicPay;
    this.infoLayoutPix = infoLayoutPix;
    this.infoParcelaHolder = infoParcelaHolder;
    this.nomeCartao = nomeCartao;
    this.numeroCartao = numeroCartao;
    this.parcelas = parcelas;
    this.picPayText = picPayText;
    this.pickParcela = pickParcela;
    this.textBoleto = textBoleto;
    this.textInfoBoleto = textInfoBoleto;
    this.textInfoDinheiro = textInfoDinheiro;
    this.textInfoPix = textInfoPix;
    this.textoInfoParcelaCartao = textoInfoParcelaCartao;
    this.tipoCartao = tipoCartao;
    this.visibleCardDinheiro = visibleCardDinheiro;
    this.visibleCardPicPay = visibleCardPicPay;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; after the one-argument inflate, this is
   * the view the caller still has to add somewhere.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to build layout params
   * from, and the returned root is not in any hierarchy.
   */
  public static LayoutFormasPagamentoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static LayoutFormasPagamentoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps parent in use only for layout params. With
    // attachToRoot true, LayoutInflater would return the parent instead, and bind needs the
    // inflated root itself.
    View root = inflater.inflate(ResourceIds.layout.layout_formas_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each cast runs right after its lookup, so a view of the wrong class under a known id throws
   * ClassCastException at that line rather than the missing-view exception.
   */
  public static LayoutFormasPagamentoBinding bind(View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    // break missingId leaves the block, skips the return and lands on the throw, with id still
    // holding the id whose lookup came back null. Example: if cardCartao is absent, btnTrocar
    // through cardBoleto pass, id is set to ResourceIds.id.cardCartao, the null check breaks, and
    // the message names that resource.
    missingId: {
      id = ResourceIds.id.btnTrocar;
      // A null result from ViewFinder.findChild counts as missing. Because the lookups run in
      // field order, only the first absent id is reported even when several are absent.
      Button btnTrocar = (Button) ViewFinder.findChild(id, rootView);
      if (btnTrocar == null) {
        break missingId;
      }

      id = ResourceIds.id.button_parcela;
      ConstraintLayout buttonParcela = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (buttonParcela == null) {
        break missingId;
      }

      id = ResourceIds.id.cardBoleto;
      ConstraintLayout cardBoleto = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (cardBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.cardCartao;
      ConstraintLayout cardCartao = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (cardCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.cardDinheiro;
      ConstraintLayout cardDinheiro = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (cardDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.cardPicpay;
      ConstraintLayout cardPicpay = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (cardPicpay == null) {
        break missingId;
      }

      id = ResourceIds.id.cardPix;
      ConstraintLayout cardPix = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (cardPix == null) {
        break missingId;
      }

      id = ResourceIds.id.dinheitoTexto;
      TextView dinheitoTexto = (TextView) ViewFinder.findChild(id, rootView);
      if (dinheitoTexto == null) {
        break missingId;
      }

      id = ResourceIds.id.icAtencao;
      ImageView icAtencao = (ImageView) ViewFinder.findChild(id, rootView);
      if (icAtencao == null) {
        break missingId;
      }

      id = ResourceIds.id.icAtencaoBoleto;
      ImageView icAtencaoBoleto = (ImageView) ViewFinder.findChild(id, rootView);
      if (icAtencaoBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.icAtencaoDin;
      ImageView icAtencaoDin = (ImageView) ViewFinder.findChild(id, rootView);
      if (icAtencaoDin == null) {
        break missingId;
      }

      id = ResourceIds.id.icAtencaoPix;
      ImageView icAtencaoPix = (ImageView) ViewFinder.findChild(id, rootView);
      if (icAtencaoPix == null) {
        break missingId;
      }

      id = ResourceIds.id.icBoleto;
      ImageView icBoleto = (ImageView) ViewFinder.findChild(id, rootView);
      if (icBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.icCartao;
      ImageView icCartao = (ImageView) ViewFinder.findChild(id, rootView);
      if (icCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.icCheckBoleto;
      ImageView icCheckBoleto = (ImageView) ViewFinder.findChild(id, rootView);
      if (icCheckBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.icCheckCartao;
      ImageView icCheckCartao = (ImageView) ViewFinder.findChild(id, rootView);
      if (icCheckCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.icCheckDinheiro;
      ImageView icCheckDinheiro = (ImageView) ViewFinder.findChild(id, rootView);
      if (icCheckDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.icCheckPicpay;
      ImageView icCheckPicpay = (ImageView) ViewFinder.findChild(id, rootView);
      if (icCheckPicpay == null) {
        break missingId;
      }

      id = ResourceIds.id.icCheckPix;
      ImageView icCheckPix = (ImageView) ViewFinder.findChild(id, rootView);
      if (icCheckPix == null) {
        break missingId;
      }

      id = ResourceIds.id.icDinheiro;
      ImageView icDinheiro = (ImageView) ViewFinder.findChild(id, rootView);
      if (icDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.icPicpay;
      ImageView icPicpay = (ImageView) ViewFinder.findChild(id, rootView);
      if (icPicpay == null) {
        break missingId;
      }

      id = ResourceIds.id.icPix;
      ImageView icPix = (ImageView) ViewFinder.findChild(id, rootView);
      if (icPix == null) {
        break missingId;
      }

      id = ResourceIds.id.info_cartao_holder;
      LinearLayout infoCartaoHolder = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (infoCartaoHolder == null) {
        break missingId;
      }

      id = ResourceIds.id.infoLayoutBoleto;
      ConstraintLayout infoLayoutBoleto = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (infoLayoutBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.infoLayoutDinheiro;
      ConstraintLayout infoLayoutDinheiro = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (infoLayoutDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.infoLayoutPicPay;
      ConstraintLayout infoLayoutPicPay = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (infoLayoutPicPay == null) {
        break missingId;
      }

      id = ResourceIds.id.infoLayoutPix;
      ConstraintLayout infoLayoutPix = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (infoLayoutPix == null) {
        break missingId;
      }

      id = ResourceIds.id.info_parcela_holder;
      LinearLayout infoParcelaHolder = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (infoParcelaHolder == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeCartao;
      TextView nomeCartao = (TextView) ViewFinder.findChild(id, rootView);
      if (nomeCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroCartao;
      TextView numeroCartao = (TextView) ViewFinder.findChild(id, rootView);
      if (numeroCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.parcelas_;
      View parcelas = ViewFinder.findChild(id, rootView);
      if (parcelas == null) {
        break missingId;
      }

      id = ResourceIds.id.picPayText;
      TextView picPayText = (TextView) ViewFinder.findChild(id, rootView);
      if (picPayText == null) {
        break missingId;
      }

      id = ResourceIds.id.pick_parcela;
      ImageView pickParcela = (ImageView) ViewFinder.findChild(id, rootView);
      if (pickParcela == null) {
        break missingId;
      }

      id = ResourceIds.id.textBoleto;
      TextView textBoleto = (TextView) ViewFinder.findChild(id, rootView);
      if (textBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.textInfoBoleto;
      TextView textInfoBoleto = (TextView) ViewFinder.findChild(id, rootView);
      if (textInfoBoleto == null) {
        break missingId;
      }

      id = ResourceIds.id.textInfoDinheiro;
      TextView textInfoDinheiro = (TextView) ViewFinder.findChild(id, rootView);
      if (textInfoDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.textInfoPix;
      TextView textInfoPix = (TextView) ViewFinder.findChild(id, rootView);
      if (textInfoPix == null) {
        break missingId;
      }

      id = ResourceIds.id.texto_info_parcela_cartao;
      TextView textoInfoParcelaCartao = (TextView) ViewFinder.findChild(id, rootView);
      if (textoInfoParcelaCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.tipoCartao;
      TextView tipoCartao = (TextView) ViewFinder.findChild(id, rootView);
      if (tipoCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.visibleCardDinheiro;
      ConstraintLayout visibleCardDinheiro = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (visibleCardDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.visibleCardPicPay;
      ConstraintLayout visibleCardPicPay = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (visibleCardPicPay == null) {
        break missingId;
      }

      // Reached only when all 41 null checks passed. The cast of rootView to LinearLayout is the
      // last step that can fail, and it throws ClassCastException, not the exception below.
      return new LayoutFormasPagamentoBinding((LinearLayout) rootView, btnTrocar, buttonParcela,
          cardBoleto, cardCartao, cardDinheiro, cardPicpay, cardPix, dinheitoTexto, icAtencao,
          icAtencaoBoleto, icAtencaoDin, icAtencaoPix, icBoleto, icCartao, icCheckBoleto,
          icCheckCartao, icCheckDinheiro, icCheckPicpay, icCheckPix, icDinheiro, icPicpay, icPix,
          infoCartaoHolder, infoLayoutBoleto, infoLayoutDinheiro, infoLayoutPicPay, infoLayoutPix,
          infoParcelaHolder, nomeCartao, numeroCartao, parcelas, picPayText, pickParcela,
          textBoleto, textInfoBoleto, textInfoDinheiro, textInfoPix, textoInfoParcelaCartao,
          tipoCartao, visibleCardDinheiro, visibleCardPicPay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException if id is not a known resource, and that exception would then
    // take the place of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
