/*
 * Binds the dialog_ordenar_louvor layout, whose root is a ConstraintLayout, exposing three radio
 * buttons, their RadioGroup, a close image button, a confirm button and a heading text. The
 * inflate overloads produce the tree and pass it to bind. bind resolves the seven IDs in a fixed
 * order and returns a fully populated instance, or throws naming the first ID that did not
 * resolve.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogOrdenarLouvorBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout, so the layout root
   * must be of that type.
   */
  private final ConstraintLayout rootView;

  public final RadioButton botaoAutor;

  public final RadioButton botaoCodigo;

  public final ImageButton botaoFechar;

  public final Button botaoOrdenar;

  public final RadioButton botaoTitulo;

  public final RadioGroup radioButton;

  public final TextView textOrdenar;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private DialogOrdenarLouvorBinding(ConstraintLayout rootView,
      RadioButton botaoAutor, RadioButton botaoCodigo,
      ImageButton botaoFechar, Button botaoOrdenar,
      RadioButton botaoTitulo, RadioGroup radioButton,
      TextView textOrdenar) {
    this.rootView = rootView;
    this.botaoAutor = botaoAutor;
    this.botaoCodigo = botaoCodigo;
    this.botaoFechar = botaoFechar;
    this.botaoOrdenar = botaoOrdenar;
    this.botaoTitulo = botaoTitulo;
    this.radioButton = radioButton;
    this.textOrdenar = textOrdenar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOrdenarLouvorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOrdenarLouvorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. addView attaches it afterwards only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_ordenar_louvor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOrdenarLouvorBinding bind(View rootView) {
    // Holds the ID of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups follow this order: the three RadioButton IDs are interleaved with botaoFechar and
      // botaoOrdenar, and the RadioGroup comes sixth. The first failure in this sequence is the
      // one reported.
      id = ResourceIds.id.botaoAutor;
      RadioButton botaoAutor = (RadioButton) ViewFinder.find(id, rootView);
      if (botaoAutor == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoCodigo;
      RadioButton botaoCodigo = (RadioButton) ViewFinder.find(id, rootView);
      if (botaoCodigo == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoFechar;
      ImageButton botaoFechar = (ImageButton) ViewFinder.find(id, rootView);
      if (botaoFechar == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoOrdenar;
      Button botaoOrdenar = (Button) ViewFinder.find(id, rootView);
      if (botaoOrdenar == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoTitulo;
      RadioButton botaoTitulo = (RadioButton) ViewFinder.find(id, rootView);
      if (botaoTitulo == null) {
        break missingId;
      }

      id = ResourceIds.id.radioButton;
      // Cast to RadioGroup, so the view under this ID must be a RadioGroup or a subclass.
      RadioGroup radioButton = (RadioGroup) ViewFinder.find(id, rootView);
      if (radioButton == null) {
        break missingId;
      }

      id = ResourceIds.id.textOrdenar;
      TextView textOrdenar = (TextView) ViewFinder.find(id, rootView);
      if (textOrdenar == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the labeled block.
      return new DialogOrdenarLouvorBinding((ConstraintLayout) rootView, botaoAutor, botaoCodigo,
          botaoFechar, botaoOrdenar, botaoTitulo, radioButton, textOrdenar);
    }
    // Turns the numeric ID into its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
