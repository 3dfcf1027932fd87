/*
 * Binds item_doacao_main, whose ConstraintLayout root holds a plain View named divider, an
 * ImageView and two TextViews. Both inflate overloads pass the detached root to bind. bind finds
 * the four children in field order and builds the instance through the private constructor, or
 * throws a NullPointerException naming the first id that resolved to null. bind can also be called
 * directly on a view that is already inflated, as long as its root is a ConstraintLayout.
 */
package com.jalrevio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.home.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemDoacaoMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDoacoes;

  @NonNull
  public final TextView textDoacoes;

  @NonNull
  public final TextView tituloDoacoes;

  private ItemDoacaoMainBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icDoacoes, @NonNull TextView textDoacoes,
      @NonNull TextView tituloDoacoes) {
    this.rootView = rootView;
    this.divider = divider;
    this.icDoacoes = icDoacoes;
    this.textDoacoes = textDoacoes;
    this.tituloDoacoes = tituloDoacoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoacaoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoacaoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent; attaching happens below
    // only when asked for.
    View root = inflater.inflate(R.layout.item_doacao_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoacaoMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Example: with divider present but icDoacoes absent, id is R.id.icDoacoes at the break.
    // textDoacoes and tituloDoacoes are never searched, and the message names icDoacoes.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icDoacoes;
      ImageView icDoacoes = ViewFinder.findViewById(id, rootView);
      if (icDoacoes == null) {
        break missingId;
      }

      id = R.id.textDoacoes;
      TextView textDoacoes = ViewFinder.findViewById(id, rootView);
      if (textDoacoes == null) {
        break missingId;
      }

      id = R.id.tituloDoacoes;
      TextView tituloDoacoes = ViewFinder.findViewById(id, rootView);
      if (tituloDoacoes == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new ItemDoacaoMainBinding((ConstraintLayout) rootView, divider, icDoacoes, textDoacoes,
          tituloDoacoes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
