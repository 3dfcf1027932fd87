/*
 * Gives typed access to the nine required children of a dialog layout rooted in a
 * ConstraintLayout: two buttons, two EditText fields, a MyPhoneInput field and four TextViews.
 * inflate inflates the layout resource and hands its root to bind; bind can also be called on an
 * existing root. bind checks each id in a fixed order, throws on the first missing one with its
 * resource name, and otherwise passes all nine to the private constructor. The binding only stores
 * references.
 */
package com.jalrevio.old.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;
import com.jalrevio.old.utils.MyPhoneInput;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code dialog_add_visitante.xml}. This class provides convenient access to the views defined in
 * the layout file.
 */
public final class DialogAddVisitanteBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the root layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton botaoCancela;

  @NonNull
  public final Button botaoRegistrar;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNome;

  /**
   * Typed as MyPhoneInput rather than EditText; the view found under the editTextTelefone id is
   * stored under this type.
   */
  @NonNull
  public final MyPhoneInput editTextTelefone;

  @NonNull
  public final TextView novoVisitante;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textNome;

  @NonNull
  public final TextView textTelefone;

  /**
   * Private, so instances come only from bind; several arguments share a type, so the order must
   * stay in step with the call in bind.
   */
  private DialogAddVisitanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton botaoCancela, @NonNull Button botaoRegistrar,
      @NonNull EditText editTextEmail, @NonNull EditText editTextNome,
      @NonNull MyPhoneInput editTextTelefone, @NonNull TextView novoVisitante,
      @NonNull TextView textEmail, @NonNull TextView textNome, @NonNull TextView textTelefone) {
    this.rootView = rootView;
    this.botaoCancela = botaoCancela;
    this.botaoRegistrar = botaoRegistrar;
    this.editTextEmail = editTextEmail;
    this.editTextNome = editTextNome;
    this.editTextTelefone = editTextTelefone;
    this.novoVisitante = novoVisitante;
    this.textEmail = textEmail;
    this.textNome = textNome;
    this.textTelefone = textTelefone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVisitanteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVisitanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, keeping the returned view the layout root
    // that bind casts; the parent only informs layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_add_visitante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVisitanteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ResourceIds.id.botaoCancela;
      ImageButton botaoCancela = ViewFinder.findView(id, rootView);
      if (botaoCancela == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoRegistrar;
      Button botaoRegistrar = ViewFinder.findView(id, rootView);
      if (botaoRegistrar == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextEmail;
      EditText editTextEmail = ViewFinder.findView(id, rootView);
      if (editTextEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextNome;
      EditText editTextNome = ViewFinder.findView(id, rootView);
      if (editTextNome == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextTelefone;
      // If this id is missing, the five views before it were found and the error names
      // editTextTelefone; the four TextView lookups after it never run.
      MyPhoneInput editTextTelefone = ViewFinder.findView(id, rootView);
      if (editTextTelefone == null) {
        break missingId;
      }

      id = ResourceIds.id.novoVisitante;
      TextView novoVisitante = ViewFinder.findView(id, rootView);
      if (novoVisitante == null) {
        break missingId;
      }

      id = ResourceIds.id.textEmail;
      TextView textEmail = ViewFinder.findView(id, rootView);
      if (textEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.textNome;
      TextView textNome = ViewFinder.findView(id, rootView);
      if (textNome == null) {
        break missingId;
      }

      id = ResourceIds.id.textTelefone;
      TextView textTelefone = ViewFinder.findView(id, rootView);
      if (textTelefone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAddVisitanteBinding((ConstraintLayout) rootView, botaoCancela,
          botaoRegistrar, editTextEmail, editTextNome, editTextTelefone, novoVisitante, textEmail,
          textNome, textTelefone);
    }
    // Only a break reaches here, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
