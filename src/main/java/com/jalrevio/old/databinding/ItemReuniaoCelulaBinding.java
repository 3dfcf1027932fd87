/*
 * Binds three views of the item_reuniao_celula layout to fields under a FrameLayout root. The
 * inflate overloads create the layout and pass the root to bind. bind requires each id in turn, so
 * a returned binding never holds a null field, and a layout missing one throws naming it.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemReuniaoCelulaBinding implements ViewBinding {
  /**
   * The object given to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCompartilhar;

  @NonNull
  public final TextView dataHora;

  @NonNull
  public final TextView titulo;

  private ItemReuniaoCelulaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCompartilhar, @NonNull TextView dataHora, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.btnCompartilhar = btnCompartilhar;
    this.dataHora = dataHora;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReuniaoCelulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReuniaoCelulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to the addView below; the parent, when
    // given, only sets layout params.
    View root = inflater.inflate(ResourceIds.layout.item_reuniao_celula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReuniaoCelulaBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnCompartilhar, dataHora, titulo. For example, a missing dataHora stops the search
    // there, and the message names dataHora.
    missingId: {
      id = ResourceIds.id.btnCompartilhar;
      // A null result means missing; a non-ImageView with this id throws ClassCastException here.
      ImageView btnCompartilhar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnCompartilhar == null) {
        break missingId;
      }

      id = ResourceIds.id.dataHora;
      TextView dataHora = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dataHora == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the top view is a FrameLayout.
      return new ItemReuniaoCelulaBinding((FrameLayout) rootView, btnCompartilhar, dataHora,
          titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
