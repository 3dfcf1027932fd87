/*
 * Binds the dialog layout that holds btnCancelar, btnEditar and btnExcluir under a LinearLayout
 * root. inflate builds the views from the layout resource and passes the root to bind. bind
 * resolves the buttons in that fixed order, and the first lookup that returns null stops binding
 * with an exception carrying its resource name.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalrevio.welcome.R;

import views.ViewFinder;

public final class DialogOpcoesPlanoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancelar;

  public final Button btnEditar;

  public final Button btnExcluir;

  private DialogOpcoesPlanoBinding(LinearLayout rootView, Button btnCancelar,
      Button btnEditar, Button btnExcluir) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEditar = btnEditar;
    this.btnExcluir = btnExcluir;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogOpcoesPlanoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOpcoesPlanoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_opcoes_plano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOpcoesPlanoBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) ViewFinder.findChildView(id, rootView);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEditar;
      Button btnEditar = (Button) ViewFinder.findChildView(id, rootView);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btnExcluir;
      Button btnExcluir = (Button) ViewFinder.findChildView(id, rootView);
      if (btnExcluir == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind requires a LinearLayout root; any other view
      // type fails here with ClassCastException.
      return new DialogOpcoesPlanoBinding((LinearLayout) rootView, btnCancelar, btnEditar,
          btnExcluir);
    }
    // id holds whichever lookup came back null; if btnEditar is missing, id is R.id.btnEditar and
    // btnExcluir is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
