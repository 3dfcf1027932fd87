/*
 * Binds the dialog_delete_sermon layout and exposes its two buttons, two ConstraintLayout
 * containers and two text views as final fields on a ConstraintLayout root. Both inflate overloads
 * create the view tree and pass it to bind. bind checks the six IDs in a fixed order and builds
 * the instance only when every one resolves, otherwise it throws with the name of the first one
 * that failed.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteSermonBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnCancelarDeleteDialog;

  public final Button btnExcluir;

  public final ConstraintLayout clCancelar;

  public final ConstraintLayout clExcluir;

  public final TextView tvCorpo;

  public final TextView tvTitulo;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private DialogDeleteSermonBinding(ConstraintLayout rootView,
      Button btnCancelarDeleteDialog, Button btnExcluir,
      ConstraintLayout clCancelar, ConstraintLayout clExcluir,
      TextView tvCorpo, TextView tvTitulo) {
    this.rootView = rootView;
    this.btnCancelarDeleteDialog = btnCancelarDeleteDialog;
    this.btnExcluir = btnExcluir;
    this.clCancelar = clCancelar;
    this.clExcluir = clExcluir;
    this.tvCorpo = tvCorpo;
    this.tvTitulo = tvTitulo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  public static DialogDeleteSermonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteSermonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only provides layout parameters. When it is true,
    // addView below attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_delete_sermon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteSermonBinding bind(View rootView) {
    // Updated before each lookup, so the error path reports the ID that was being searched when
    // the block was left.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one here
      // is reported.
      id = ResourceIds.id.btnCancelarDeleteDialog;
      Button btnCancelarDeleteDialog = (Button) ViewFinder.find(id, rootView);
      if (btnCancelarDeleteDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.btnExcluir;
      Button btnExcluir = (Button) ViewFinder.find(id, rootView);
      if (btnExcluir == null) {
        break missingId;
      }

      id = ResourceIds.id.clCancelar;
      ConstraintLayout clCancelar = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (clCancelar == null) {
        break missingId;
      }

      id = ResourceIds.id.clExcluir;
      ConstraintLayout clExcluir = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (clExcluir == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCorpo;
      TextView tvCorpo = (TextView) ViewFinder.find(id, rootView);
      if (tvCorpo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewFinder.find(id, rootView);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only if none of the six checks broke out of the block.
      return new DialogDeleteSermonBinding((ConstraintLayout) rootView, btnCancelarDeleteDialog,
          btnExcluir, clCancelar, clExcluir, tvCorpo, tvTitulo);
    }
    // Resolves the numeric ID to its resource name so the exception text is readable. An ID
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
