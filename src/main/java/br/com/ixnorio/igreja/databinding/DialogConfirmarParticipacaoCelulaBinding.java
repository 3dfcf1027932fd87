/*
 * Gives typed references to the dialog_confirmar_participacao_celula layout, a ConstraintLayout
 * root with cancel and confirm buttons, a close image button and a label. inflate creates the tree
 * from the layout and hands it to bind. bind looks up the four children in order, and on success
 * passes them to the private constructor. A missing child makes bind throw before any binding
 * exists, so a returned instance has every field set.
 */
package br.com.ixnorio.igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.ixnorio.igreja.R;

public final class DialogConfirmarParticipacaoCelulaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final ImageButton btnFechar;

  @NonNull
  public final TextView labelConfirmar;

  private DialogConfirmarParticipacaoCelulaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull ImageButton btnFechar,
      @NonNull TextView labelConfirmar) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.btnFechar = btnFechar;
    this.labelConfirmar = labelConfirmar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmarParticipacaoCelulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached, so
    // whoever shows the dialog must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmarParticipacaoCelulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, leaving parent to supply layout params
    // only. When attachToParent is true, the addView call below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmar_participacao_celula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmarParticipacaoCelulaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it naming the first
    // missing view. If btnCancelar and labelConfirmar are both absent, the error names btnCancelar
    // and the other lookups never run.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = rootView.findViewById(id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnFechar;
      ImageButton btnFechar = rootView.findViewById(id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.labelConfirmar;
      TextView labelConfirmar = rootView.findViewById(id);
      if (labelConfirmar == null) {
        break missingId;
      }

      // All four children were checked above. The cast expects a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new DialogConfirmarParticipacaoCelulaBinding((ConstraintLayout) rootView, btnCancelar,
          btnConfirmar, btnFechar, labelConfirmar);
    }
    // This runs only after a break, and turns the failing ID into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
