/*
 * Turns the inflated view tree of one dialog layout into typed fields: a button, a checkbox and
 * two text views. inflate creates the tree from the layout resource and hands its root to bind.
 * bind resolves each field by id and fails fast on the first missing one. The finished binding
 * exposes the views as public fields and the top view through getRoot.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

/**
 * A view binding of the {@code dialog_termos_participacao_evento} layout resource.
 *
 * <p>
 * To use it, call {@link #inflate} or {@link #bind} to create an instance of this class.
 * </p>
 */
public final class DialogTermosParticipacaoEventoBinding implements ViewBinding {
  /**
   * The contents of the top-level view specified in the layout resource file.
   */
  private final ConstraintLayout rootView;

  public final Button btnContinuar;

  public final CheckBox checkbox;

  public final TextView textTermos;

  public final TextView tituloTermos;

  private DialogTermosParticipacaoEventoBinding(ConstraintLayout rootView, Button btnContinuar,
                                                CheckBox checkbox, TextView textTermos,
                                                TextView tituloTermos) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.checkbox = checkbox;
    this.textTermos = textTermos;
    this.tituloTermos = tituloTermos;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTermosParticipacaoEventoBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static DialogTermosParticipacaoEventoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout root that
    // bind expects. The manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_termos_participacao_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The block is left by break at the first view that is not found, and id keeps that view's id.
   * For example, a layout lacking only checkbox fails after btnContinuar is resolved, with id
   * equal to ResourceIds.id.checkbox.
   */
  public static DialogTermosParticipacaoEventoBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnContinuar;
      Button btnContinuar = ViewFinder.find(id, rootView);
      if (btnContinuar == null) {
        break missingId;
      }

      id = ResourceIds.id.checkbox;
      CheckBox checkbox = ViewFinder.find(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIds.id.textTermos;
      TextView textTermos = ViewFinder.find(id, rootView);
      if (textTermos == null) {
        break missingId;
      }

      id = ResourceIds.id.tituloTermos;
      TextView tituloTermos = ViewFinder.find(id, rootView);
      if (tituloTermos == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogTermosParticipacaoEventoBinding((ConstraintLayout) rootView, btnContinuar,
          checkbox, textTermos, tituloTermos);
    }
    // Only a break reaches here. The message names the missing view by its full resource name
    // rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
