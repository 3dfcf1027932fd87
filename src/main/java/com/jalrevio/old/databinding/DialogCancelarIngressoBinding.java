/*
 * Exposes the three required children of a dialog layout rooted in a LinearLayout: a Button, an
 * ImageButton and a TextView. inflate inflates the resource and calls bind, which looks each child
 * up by id in order, throws with the resource name of the first one missing, and otherwise casts
 * the root and constructs the binding.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code dialog_cancelar_ingresso.xml}. This class provides convenient access to the views defined in
 * the layout file.
 */
public final class DialogCancelarIngressoBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the root layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmarCancelamento;

  @NonNull
  public final ImageButton btnFecharDialogCancelar;

  @NonNull
  public final TextView txtConfirmaCancelamento;

  /**
   * Private; bind is the sole caller, so every field is non-null once an instance exists.
   */
  private DialogCancelarIngressoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmarCancelamento, @NonNull ImageButton btnFecharDialogCancelar,
      @NonNull TextView txtConfirmaCancelamento) {
    this.rootView = rootView;
    this.btnConfirmarCancelamento = btnConfirmarCancelamento;
    this.btnFecharDialogCancelar = btnFecharDialogCancelar;
    this.txtConfirmaCancelamento = txtConfirmaCancelamento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelarIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelarIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so the layout root, not
    // the parent, is returned and bound.
    View root = inflater.inflate(ResourceIds.layout.dialog_cancelar_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelarIngressoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ResourceIds.id.btnConfirmarCancelamento;
      Button btnConfirmarCancelamento = ViewFinder.findView(id, rootView);
      if (btnConfirmarCancelamento == null) {
        break missingId;
      }

      id = ResourceIds.id.btnFecharDialogCancelar;
      ImageButton btnFecharDialogCancelar = ViewFinder.findView(id, rootView);
      if (btnFecharDialogCancelar == null) {
        break missingId;
      }

      id = ResourceIds.id.txtConfirmaCancelamento;
      TextView txtConfirmaCancelamento = ViewFinder.findView(id, rootView);
      if (txtConfirmaCancelamento == null) {
        break missingId;
      }

      // Reached after all three lookups pass; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogCancelarIngressoBinding((LinearLayout) rootView, btnConfirmarCancelamento,
          btnFecharDialogCancelar, txtConfirmaCancelamento);
    }
    // Example: if only txtConfirmaCancelamento is missing, the two buttons were found, id holds
    // its id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
