/*
 * Gives typed access to the views of the user-editing form: a close button, a confirm button, two
 * text labels, and the name field inside its input layout. Both inflate overloads end in bind.
 * bind looks up every view by id under the root and builds the holder only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/fragment_editar_utilizador.
 */
public final class FragmentEditarUtilizadorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnClose;

  public final Button btnConfirmar;

  public final TextView labelTitulo;

  public final TextInputLayout layoutNome;

  public final TextInputEditText nome;

  public final TextView tituloEvento;

  private FragmentEditarUtilizadorBinding(ConstraintLayout rootView,
      ImageButton btnClose, Button btnConfirmar,
      TextView labelTitulo, TextInputLayout layoutNome,
      TextInputEditText nome, TextView tituloEvento) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmar = btnConfirmar;
    this.labelTitulo = labelTitulo;
    this.layoutNome = layoutNome;
    this.nome = nome;
    this.tituloEvento = tituloEvento;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditarUtilizadorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditarUtilizadorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done by hand below. So
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(ResourceIds.layout.fragment_editar_utilizador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditarUtilizadorBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. Lookups run in field order, so a layout missing both btnClose and nome reports
    // btnClose.
    missingId: {
      id = ResourceIds.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewFinder.findView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = (Button) ViewFinder.findView(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.labelTitulo;
      TextView labelTitulo = (TextView) ViewFinder.findView(id, rootView);
      if (labelTitulo == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNome;
      TextInputLayout layoutNome = (TextInputLayout) ViewFinder.findView(id, rootView);
      if (layoutNome == null) {
        break missingId;
      }

      id = ResourceIds.id.nome;
      TextInputEditText nome = (TextInputEditText) ViewFinder.findView(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = ResourceIds.id.tituloEvento;
      TextView tituloEvento = (TextView) ViewFinder.findView(id, rootView);
      if (tituloEvento == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentEditarUtilizadorBinding((ConstraintLayout) rootView, btnClose,
          btnConfirmar, labelTitulo, layoutNome, nome, tituloEvento);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
