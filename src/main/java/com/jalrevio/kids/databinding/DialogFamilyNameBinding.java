/*
 * Gives typed access to the dialog_family_name layout. Either inflate method builds the view tree
 * and passes its root to bind, which finds the five required child views by id and stores them
 * with the root ConstraintLayout. A lookup that comes back null stops bind at once and raises a
 * NullPointerException naming that view's resource, so no instance is ever built with a null
 * field.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogFamilyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton botaoCancela;

  @NonNull
  public final Button botaoSalvar;

  @NonNull
  public final EditText editTextNome;

  @NonNull
  public final TextView novoVisitante;

  @NonNull
  public final TextView textNome;

  private DialogFamilyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton botaoCancela, @NonNull Button botaoSalvar,
      @NonNull EditText editTextNome, @NonNull TextView novoVisitante,
      @NonNull TextView textNome) {
    this.rootView = rootView;
    this.botaoCancela = botaoCancela;
    this.botaoSalvar = botaoSalvar;
    this.editTextNome = editTextNome;
    this.novoVisitante = novoVisitante;
    this.textNome = textNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value. When asked, the
    // root is added to parent afterwards, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_family_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declared order from botaoCancela to textNome, and id is updated before each
      // one, so the failure path reports the first view missing.
      id = R.id.botaoCancela;
      ImageButton botaoCancela = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (botaoCancela == null) {
        break missingId;
      }

      id = R.id.botaoSalvar;
      Button botaoSalvar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (botaoSalvar == null) {
        break missingId;
      }

      id = R.id.editTextNome;
      EditText editTextNome = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editTextNome == null) {
        break missingId;
      }

      id = R.id.novoVisitante;
      TextView novoVisitante = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (novoVisitante == null) {
        break missingId;
      }

      id = R.id.textNome;
      TextView textNome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textNome == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFamilyNameBinding((ConstraintLayout) rootView, botaoCancela, botaoSalvar,
          editTextNome, novoVisitante, textNome);
    }
    // getResourceName maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
