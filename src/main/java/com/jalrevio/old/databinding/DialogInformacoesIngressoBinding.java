/*
 * Binds the dialog_informacoes_ingresso layout, a LinearLayout root holding a finish button and an
 * information text view. The inflate overloads create the tree and call bind. bind checks both IDs
 * in order and throws naming the first that is missing.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogInformacoesIngressoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnFinalizar;

  public final TextView informacoes;

  private DialogInformacoesIngressoBinding(LinearLayout rootView,
      Button btnFinalizar, TextView informacoes) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.informacoes = informacoes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInformacoesIngressoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInformacoesIngressoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(ResourceIds.layout.dialog_informacoes_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInformacoesIngressoBinding bind(View rootView) {
    // Set before each lookup so the error path knows which ID failed.
    int id;
    missingId: {
      id = ResourceIds.id.btnFinalizar;
      Button btnFinalizar = (Button) ViewFinder.find(id, rootView);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = ResourceIds.id.informacoes;
      TextView informacoes = (TextView) ViewFinder.find(id, rootView);
      if (informacoes == null) {
        break missingId;
      }

      // Built only when both views were found. The root must be a LinearLayout for the cast.
      return new DialogInformacoesIngressoBinding((LinearLayout) rootView, btnFinalizar,
          informacoes);
    }
    // Example: if btnFinalizar is missing, informacoes is never looked up and the message names
    // btnFinalizar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
