/*
 * Holds typed references to the two Buttons in the dialog_opcoes_oracao layout, under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, which finds both
 * buttons by id through ViewFinder and only then builds the binding; if either is missing it
 * throws a NullPointerException naming that id.
 */
package com.jalrevio.prayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.prayer.R;

import views.ViewFinder;

public final class DialogOpcoesOracaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnExcluir;

  private DialogOpcoesOracaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnExcluir) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnExcluir = btnExcluir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpcoesOracaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpcoesOracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate so the LinearLayout root itself comes back; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_opcoes_oracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpcoesOracaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // If btnCancelar is missing, btnExcluir is never searched, and the reported id is btnCancelar.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelar == null) {
        break missingId;
      }

      // This lookup uses the btnExcluir id, not the btn_excluir id used by the exclude-prayer
      // dialog.
      id = R.id.btnExcluir;
      Button btnExcluir = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnExcluir == null) {
        break missingId;
      }

      return new DialogOpcoesOracaoBinding((LinearLayout) rootView, btnCancelar, btnExcluir);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
