/*
 * Binds cardview_publicacao: a ConstraintLayout root with a CardView and two TextViews. bind looks
 * up cardTypePublication, numberOfPublications and type in that order. It builds the binding only
 * if all three are found, and otherwise throws naming the first id that was not.
 */
package com.jalrevio.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.communication.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CardviewPublicacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTypePublication;

  @NonNull
  public final TextView numberOfPublications;

  @NonNull
  public final TextView type;

  private CardviewPublicacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTypePublication, @NonNull TextView numberOfPublications,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.cardTypePublication = cardTypePublication;
    this.numberOfPublications = numberOfPublications;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPublicacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPublicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.cardview_publicacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPublicacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardTypePublication;
      // Each lookup is cast to its declared type, so a view of another class under the same id
      // throws ClassCastException rather than being reported as missing.
      CardView cardTypePublication = (CardView) ViewFinder.findViewById(id, rootView);
      if (cardTypePublication == null) {
        break missingId;
      }

      id = R.id.numberOfPublications;
      TextView numberOfPublications = (TextView) ViewFinder.findViewById(id, rootView);
      if (numberOfPublications == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewFinder.findViewById(id, rootView);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardviewPublicacaoBinding((ConstraintLayout) rootView, cardTypePublication,
          numberOfPublications, type);
    }
    // For example, if numberOfPublications is missing, the message names that resource and type is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
