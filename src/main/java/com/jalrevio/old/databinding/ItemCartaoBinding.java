/*
 * Binds a saved-card list item. Under a RelativeLayout root it holds a ConstraintLayout
 * background, three ImageViews (delete button, card icon, check mark), and three TextViews for
 * name, number and validity. bind looks the seven views up in that order and builds the holder
 * only when each is found. The first lookup that returns null ends the chain with a
 * NullPointerException naming its id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/item_cartao.
 */
public final class ItemCartaoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind's cast fails for any other root type.
   */
  private final RelativeLayout rootView;

  /**
   * A nested container, itself a view that bind must find under the root.
   */
  public final ConstraintLayout bgCartao;

  public final ImageView deleteButtonCreditCard;

  public final ImageView icCartao;

  public final ImageView icCheck;

  public final TextView nomeCartao;

  public final TextView numeroCartao;

  public final TextView validade;

  private ItemCartaoBinding(RelativeLayout rootView, ConstraintLayout bgCartao,
      ImageView deleteButtonCreditCard, ImageView icCartao,
      ImageView icCheck, TextView nomeCartao, TextView numeroCartao,
      TextView validade) {
    this.rootView = rootView;
    this.bgCartao = bgCartao;
    this.deleteButtonCreditCard = deleteButtonCreditCard;
    this.icCartao = icCartao;
    this.icCheck = icCheck;
    this.nomeCartao = nomeCartao;
    this.numeroCartao = numeroCartao;
    this.validade = validade;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCartaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCartaoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The item is attached solely by the addView call
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_cartao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCartaoBinding bind(View rootView) {
    int id;
    missingId: {
      // Seven sequential lookups. For example, if icCheck and validade are both absent, the first
      // three succeed, icCheck breaks out, and the message names icCheck.
      id = ResourceIds.id.bgCartao;
      ConstraintLayout bgCartao = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (bgCartao == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; both refer to the same
      // view.
      id = ResourceIds.id.delete_button_credit_card;
      ImageView deleteButtonCreditCard = (ImageView) ViewFinder.findView(id, rootView);
      if (deleteButtonCreditCard == null) {
        break missingId;
      }

      id = ResourceIds.id.icCartao;
      ImageView icCartao = (ImageView) ViewFinder.findView(id, rootView);
      if (icCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.icCheck;
      ImageView icCheck = (ImageView) ViewFinder.findView(id, rootView);
      if (icCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeCartao;
      TextView nomeCartao = (TextView) ViewFinder.findView(id, rootView);
      if (nomeCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroCartao;
      TextView numeroCartao = (TextView) ViewFinder.findView(id, rootView);
      if (numeroCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.validade;
      TextView validade = (TextView) ViewFinder.findView(id, rootView);
      if (validade == null) {
        break missingId;
      }

      // Reached only with all seven references non-null.
      return new ItemCartaoBinding((RelativeLayout) rootView, bgCartao, deleteButtonCreditCard,
          icCartao, icCheck, nomeCartao, numeroCartao, validade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
