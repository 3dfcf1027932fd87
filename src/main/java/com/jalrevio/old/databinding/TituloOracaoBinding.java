/*
 * Binds the titulo_oracao layout and keeps its single required TextView, textTitulo, as a final
 * field next to the ConstraintLayout root. inflate creates the view tree, optionally adds it to
 * the given parent, and hands it to bind, the only path that builds an instance through the
 * private constructor.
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

public final class TituloOracaoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textTitulo;

  private TituloOracaoBinding(ConstraintLayout rootView, TextView textTitulo) {
    this.rootView = rootView;
    this.textTitulo = textTitulo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TituloOracaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TituloOracaoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.titulo_oracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TituloOracaoBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = ResourceIds.id.textTitulo;
      TextView textTitulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTitulo == null) {
        break missingId;
      }

      // Reached only when textTitulo was found; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new TituloOracaoBinding((ConstraintLayout) rootView, textTitulo);
    }
    // The resource name makes the exception message readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
