/*
 * Turns a layout's view tree into typed fields. Both inflate overloads end in bind, which looks up
 * the four child ids in a fixed order and returns a binding only when all of them exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a dialog_custom_jalrevio layout: a button and three texts under a ConstraintLayout root.
 */
public final class DialogCustomJalrevioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button buttonUnderstood;

  public final TextView textDescricao;

  public final TextView textTitulo;

  public final TextView textUniqueAccountJalrevio;

  private DialogCustomJalrevioBinding(ConstraintLayout rootView,
      Button buttonUnderstood, TextView textDescricao, TextView textTitulo,
      TextView textUniqueAccountJalrevio) {
    this.rootView = rootView;
    this.buttonUnderstood = buttonUnderstood;
    this.textDescricao = textDescricao;
    this.textTitulo = textTitulo;
    this.textUniqueAccountJalrevio = textUniqueAccountJalrevio;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCustomJalrevioBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout params from a parent
    // and is never attached.
    return inflate(inflater, null, false);
  }

  public static DialogCustomJalrevioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent only a source of layout params; addView then attaches the
    // view when requested and throws NullPointerException if parent is null.
    View root = inflater.inflate(ResourceIds.layout.dialog_custom_jalrevio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomJalrevioBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.buttonUnderstood;
      // A view found under this id that is not a Button throws ClassCastException instead of the
      // missing-view error.
      Button buttonUnderstood = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonUnderstood == null) {
        break missingId;
      }

      id = ResourceIds.id.textDescricao;
      TextView textDescricao = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textDescricao == null) {
        break missingId;
      }

      id = ResourceIds.id.textTitulo;
      TextView textTitulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTitulo == null) {
        break missingId;
      }

      // Only this id is snake case. The field name converts it, so code refers to
      // textUniqueAccountJalrevio.
      id = ResourceIds.id.text_unique_account_jalrevio;
      TextView textUniqueAccountJalrevio = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textUniqueAccountJalrevio == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed.
      return new DialogCustomJalrevioBinding((ConstraintLayout) rootView, buttonUnderstood,
          textDescricao, textTitulo, textUniqueAccountJalrevio);
    }
    // e.g. a layout lacking only textTitulo reports textTitulo's name; one lacking both
    // textDescricao and textTitulo reports textDescricao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
