/*
 * Wraps the activity_recuperar_senha layout: a ConstraintLayout root with two buttons, an email
 * TextInputEditText and a TextInputLayout, several TextViews, an ErrorComponent, an ImageView and
 * a second ConstraintLayout. inflate creates the tree and delegates to bind, which looks up the
 * eleven children by id in declaration order and fails on the first one missing. The binding
 * exposes them as final public fields, and getRoot returns the root typed as ConstraintLayout. A
 * binding is only ever constructed with all eleven views found.
 */
package com.jalrevio.features.recovery_password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.features.recovery_password.R;
import com.jalrevio.ui.components.ErrorComponent;

import views.ViewFinder;

public final class ActivityRecuperarSenhaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final TextView errorEmailMsg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout logoBackGround;

  @NonNull
  public final TextView textInformacao;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityRecuperarSenhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnEnviar, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextView emailTitle,
      @NonNull ErrorComponent errorComponent, @NonNull TextView errorEmailMsg,
      @NonNull ImageView logo, @NonNull ConstraintLayout logoBackGround,
      @NonNull TextView textInformacao, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEnviar = btnEnviar;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.errorComponent = errorComponent;
    this.errorEmailMsg = errorEmailMsg;
    this.logo = logo;
    this.logoBackGround = logoBackGround;
    this.textInformacao = textInformacao;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params, for a caller that sets the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for that container without adding the root,
    // so it is added at most once, below.
    View root = inflater.inflate(R.layout.activity_recuperar_senha, parent, false);
    if (attachToParent) {
      // Attaching is opt-in; attachToParent true with a null parent throws at this call instead of
      // producing a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eleven lookups run in field order, from btnCancelar to welcomeTitle; at a null the rest are
    // skipped, so if errorComponent is absent, errorEmailMsg through welcomeTitle are never
    // searched and errorComponent is the id reported.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      // A view that exists under this id but is not an ErrorComponent throws ClassCastException
      // here, separately from the missing-view path.
      ErrorComponent errorComponent = (ErrorComponent) ViewFinder.findChildViewById(id, rootView);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.errorEmailMsg;
      TextView errorEmailMsg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (errorEmailMsg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoBackGround;
      // Looked up as a child of the root, separately from the root ConstraintLayout that is cast
      // when the binding is constructed.
      ConstraintLayout logoBackGround = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (logoBackGround == null) {
        break missingId;
      }

      id = R.id.textInformacao;
      TextView textInformacao = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textInformacao == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityRecuperarSenhaBinding((ConstraintLayout) rootView, btnCancelar, btnEnviar,
          email, emailLayout, emailTitle, errorComponent, errorEmailMsg, logo, logoBackGround,
          textInformacao, welcomeTitle);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the layout id
    // that failed, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
