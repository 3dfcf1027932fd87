/*
 * Binds the dialog_filtra_louvor layout, whose root is a ConstraintLayout, to fields for a close
 * image button, a filter button, a LinearLayout of checkboxes and a prompt text. Both inflate
 * overloads finish in bind. bind resolves the four IDs in order and throws on the first one
 * missing, so a returned binding always has all four references set.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogFiltraLouvorBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view in bind, which fails with ClassCastException
   * if the root is not a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageButton botaoFechar;

  public final Button botaoFiltrar;

  public final LinearLayout layoutCheckboxes;

  public final TextView textSelecioneTema;

  private DialogFiltraLouvorBinding(ConstraintLayout rootView,
      ImageButton botaoFechar, Button botaoFiltrar,
      LinearLayout layoutCheckboxes, TextView textSelecioneTema) {
    this.rootView = rootView;
    this.botaoFechar = botaoFechar;
    this.botaoFiltrar = botaoFiltrar;
    this.layoutCheckboxes = layoutCheckboxes;
    this.textSelecioneTema = textSelecioneTema;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFiltraLouvorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFiltraLouvorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters at this point. Attaching it needs
    // attachToParent true, and then parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.dialog_filtra_louvor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFiltraLouvorBinding bind(View rootView) {
    // Keeps the ID of the view being looked up, for use in the error message if the block ends
    // early.
    int id;
    missingId: {
      id = ResourceIds.id.botaoFechar;
      // botaoFechar is cast to ImageButton while botaoFiltrar is cast to Button. Swapping the
      // widget types in the layout would raise ClassCastException here.
      ImageButton botaoFechar = (ImageButton) ViewFinder.find(id, rootView);
      if (botaoFechar == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoFiltrar;
      Button botaoFiltrar = (Button) ViewFinder.find(id, rootView);
      if (botaoFiltrar == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckboxes;
      LinearLayout layoutCheckboxes = (LinearLayout) ViewFinder.find(id, rootView);
      if (layoutCheckboxes == null) {
        break missingId;
      }

      id = ResourceIds.id.textSelecioneTema;
      TextView textSelecioneTema = (TextView) ViewFinder.find(id, rootView);
      if (textSelecioneTema == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new DialogFiltraLouvorBinding((ConstraintLayout) rootView, botaoFechar, botaoFiltrar,
          layoutCheckboxes, textSelecioneTema);
    }
    // Converts the stored ID into its resource name and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
