/*
 * Binds the item_utilizador layout into one object: a FrameLayout root holding a ConstraintLayout
 * Barrier, three TextViews and an EditText. Both inflate overloads end in bind. bind looks up the
 * five children in field order, casts each, and builds the instance, or throws naming the first
 * missing ID.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemUtilizadorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is still required here, so a layout without this
   * ID fails bind like any other missing view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelIngresso;

  @NonNull
  public final TextView numeroIngresso;

  @NonNull
  public final TextView tipoIngresso;

  /**
   * bind casts this view to EditText, so a plain TextView under this ID throws ClassCastException.
   */
  @NonNull
  public final EditText utilizador;

  private ItemUtilizadorBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView labelIngresso, @NonNull TextView numeroIngresso,
      @NonNull TextView tipoIngresso, @NonNull EditText utilizador) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.labelIngresso = labelIngresso;
    this.numeroIngresso = numeroIngresso;
    this.tipoIngresso = tipoIngresso;
    this.utilizador = utilizador;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtilizadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtilizadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching is a
    // separate step below.
    View root = inflater.inflate(ResourceIds.layout.item_utilizador, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtilizadorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.id.barrier;
      Barrier barrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.id.labelIngresso;
      TextView labelIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroIngresso;
      TextView numeroIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (numeroIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.tipoIngresso;
      TextView tipoIngresso = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tipoIngresso == null) {
        break missingId;
      }

      id = ResourceIds.id.utilizador;
      EditText utilizador = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (utilizador == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // FrameLayout is reported by ClassCastException here.
      return new ItemUtilizadorBinding((FrameLayout) rootView, barrier, labelIngresso,
          numeroIngresso, tipoIngresso, utilizador);
    }
    // Example: if barrier and labelIngresso are present but numeroIngresso is absent, id equals
    // ResourceIds.id.numeroIngresso here. tipoIngresso and utilizador are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
