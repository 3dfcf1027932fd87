/*
 * Binds the activity_cartoes layout: a ConstraintLayout root holding an add button, the CardView
 * around it, a RecyclerView and a toolbar. inflate builds the tree and hands it to bind, which
 * returns a holder only when all four ids resolve. Otherwise bind throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityCartoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id btnAddCartao, separately from the CardView that surrounds it.
   */
  @NonNull
  public final Button btnAddCartao;

  /**
   * The field name is camel case, but bind looks it up by
   * ResourceIds.id.button_add_card_view_holder, so a search for the id must use that spelling.
   */
  @NonNull
  public final CardView buttonAddCardViewHolder;

  /**
   * Only the view is bound here; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerCartoes;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCartoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCartao, @NonNull CardView buttonAddCardViewHolder,
      @NonNull RecyclerView recyclerCartoes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddCartao = btnAddCartao;
    this.buttonAddCardViewHolder = buttonAddCardViewHolder;
    this.recyclerCartoes = recyclerCartoes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate does not attach the view, so whether it joins parent depends only on
    // attachToParent below.
    View root = inflater.inflate(ResourceIds.layout.activity_cartoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already inside parent when bind runs, and bind still
    // returns a holder for that same root.
    return bind(root);
  }

  @NonNull
  public static ActivityCartoesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAddCartao, button_add_card_view_holder, recyclerCartoes,
    // toolbar, and the first null ends the block.
    missingId: {
      id = ResourceIds.id.btnAddCartao;
      Button btnAddCartao = ViewFinder.findChildView(id, rootView);
      if (btnAddCartao == null) {
        break missingId;
      }

      id = ResourceIds.id.button_add_card_view_holder;
      CardView buttonAddCardViewHolder = ViewFinder.findChildView(id, rootView);
      if (buttonAddCardViewHolder == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerCartoes;
      RecyclerView recyclerCartoes = ViewFinder.findChildView(id, rootView);
      if (recyclerCartoes == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the getRoot return
      // type.
      return new ActivityCartoesBinding((ConstraintLayout) rootView, btnAddCartao,
          buttonAddCardViewHolder, recyclerCartoes, toolbar);
    }
    // Example: if the first two lookups succeed but recyclerCartoes returns null, id equals
    // ResourceIds.id.recyclerCartoes and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
