/*
 * Binds the titulo_placeholder layout, holding its ConstraintLayout root and the required
 * placeholderText view. Construction always goes through bind, which either returns a binding with
 * a non-null TextView or throws a NullPointerException whose message carries the resource name of
 * the missing id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class TituloPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView placeholderText;

  private TituloPlaceholderBinding(ConstraintLayout rootView,
      TextView placeholderText) {
    this.rootView = rootView;
    this.placeholderText = placeholderText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TituloPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TituloPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout parameters; adding
    // happens only below, and bind runs on the root whether or not it was attached.
    View root = inflater.inflate(ResourceIds.layout.titulo_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TituloPlaceholderBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = ResourceIds.id.placeholderText;
      // A view with this id that is not a TextView fails the cast with ClassCastException rather
      // than the missing-view error.
      TextView placeholderText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (placeholderText == null) {
        break missingId;
      }

      return new TituloPlaceholderBinding((ConstraintLayout) rootView, placeholderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
