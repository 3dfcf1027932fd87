/*
 * Wraps the dialog_cancelar_ingresso layout: a LinearLayout root with a confirm button, a close
 * image button and a confirmation TextView. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child by ID and constructs the binding only when all three are present,
 * and otherwise throws naming the missing one. bind can also be called directly on a tree that was
 * already inflated.
 */
package br.com.ixnorio.igreja.databinding;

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

import br.com.ixnorio.igreja.R;

public final class DialogCancelarIngressoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmarCancelamento;

  @NonNull
  public final ImageButton btnFecharDialogCancelar;

  @NonNull
  public final TextView txtConfirmaCancelamento;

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
    // The view is not attached by the inflater, and parent contributes layout params only.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancelar_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelarIngressoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups set id before each null check, so a break leaves id on the first missing
    // view. For example, if btnConfirmarCancelamento is found but btnFecharDialogCancelar is not,
    // the error names btnFecharDialogCancelar and txtConfirmaCancelamento is never looked up.
    missingId: {
      id = R.id.btnConfirmarCancelamento;
      Button btnConfirmarCancelamento = rootView.findViewById(id);
      if (btnConfirmarCancelamento == null) {
        break missingId;
      }

      id = R.id.btnFecharDialogCancelar;
      ImageButton btnFecharDialogCancelar = rootView.findViewById(id);
      if (btnFecharDialogCancelar == null) {
        break missingId;
      }

      id = R.id.txtConfirmaCancelamento;
      TextView txtConfirmaCancelamento = rootView.findViewById(id);
      if (txtConfirmaCancelamento == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching this layout's root type, so passing a view of
      // another type throws ClassCastException.
      return new DialogCancelarIngressoBinding((LinearLayout) rootView, btnConfirmarCancelamento,
          btnFecharDialogCancelar, txtConfirmaCancelamento);
    }
    // This is reached only through a break, and the message includes the package:type/entry name
    // of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
