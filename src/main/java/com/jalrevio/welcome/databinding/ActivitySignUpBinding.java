/*
 * Holds typed references to the views of the activity_sign_up layout so callers can use them
 * without looking each one up. Both inflate overloads inflate the layout and end in bind, and
 * callers with an already inflated root can call bind directly. bind checks fourteen child ids in
 * a fixed order and throws at the first one it cannot find. When all fourteen are found, it casts
 * the root to CoordinatorLayout and builds an instance whose fields never change afterward.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.old.utils.MyPhoneInput;
import com.jalrevio.ui.components.ErrorComponent;
import com.jalrevio.ui.components.LoginEditText;
import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * The only constructor is private, so every instance comes from bind after all lookups have
 * succeeded.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is set once from a lookup that bind has already checked for null, so
   * callers need no null checks of their own.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LoginEditText confirmarSenha;

  @NonNull
  public final LoginEditText email;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final LoginEditText nascimento;

  @NonNull
  public final LoginEditText nome;

  @NonNull
  public final ConstraintLayout passwordConfigLayout;

  @NonNull
  public final LoginEditText senha;

  @NonNull
  public final LoginEditText sobrenome;

  @NonNull
  public final MyPhoneInput telefone;

  @NonNull
  public final TextView textAtributosSenha;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnConfirm,
      @NonNull LoginEditText confirmarSenha, @NonNull LoginEditText email,
      @NonNull ErrorComponent errorComponent, @NonNull ImageView infoIcon, @NonNull ScrollView main,
      @NonNull LoginEditText nascimento, @NonNull LoginEditText nome,
      @NonNull ConstraintLayout passwordConfigLayout, @NonNull LoginEditText senha,
      @NonNull LoginEditText sobrenome, @NonNull MyPhoneInput telefone,
      @NonNull TextView textAtributosSenha, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmarSenha = confirmarSenha;
    this.email = email;
    this.errorComponent = errorComponent;
    this.infoIcon = infoIcon;
    this.main = main;
    this.nascimento = nascimento;
    this.nome = nome;
    this.passwordConfigLayout = passwordConfigLayout;
    this.senha = senha;
    this.sobrenome = sobrenome;
    this.telefone = telefone;
    this.textAtributosSenha = textAtributosSenha;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the returned root is detached
    // and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent is still used for layout parameters, so attaching
    // is done as a separate step.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose layout contains all fourteen ids. It either returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if btnConfirm is found but confirmarSenha is not, id ends as R.id.confirmarSenha,
      // and that name is reported.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmarSenha;
      LoginEditText confirmarSenha = ViewFinder.findChildViewById(id, rootView);
      if (confirmarSenha == null) {
        break missingId;
      }

      id = R.id.email;
      LoginEditText email = ViewFinder.findChildViewById(id, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      ErrorComponent errorComponent = ViewFinder.findChildViewById(id, rootView);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewFinder.findChildViewById(id, rootView);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.main;
      ScrollView main = ViewFinder.findChildViewById(id, rootView);
      if (main == null) {
        break missingId;
      }

      id = R.id.nascimento;
      LoginEditText nascimento = ViewFinder.findChildViewById(id, rootView);
      if (nascimento == null) {
        break missingId;
      }

      id = R.id.nome;
      LoginEditText nome = ViewFinder.findChildViewById(id, rootView);
      if (nome == null) {
        break missingId;
      }

      id = R.id.passwordConfigLayout;
      ConstraintLayout passwordConfigLayout = ViewFinder.findChildViewById(id, rootView);
      if (passwordConfigLayout == null) {
        break missingId;
      }

      id = R.id.senha;
      LoginEditText senha = ViewFinder.findChildViewById(id, rootView);
      if (senha == null) {
        break missingId;
      }

      id = R.id.sobrenome;
      LoginEditText sobrenome = ViewFinder.findChildViewById(id, rootView);
      if (sobrenome == null) {
        break missingId;
      }

      id = R.id.telefone;
      MyPhoneInput telefone = ViewFinder.findChildViewById(id, rootView);
      if (telefone == null) {
        break missingId;
      }

      id = R.id.textAtributosSenha;
      TextView textAtributosSenha = ViewFinder.findChildViewById(id, rootView);
      if (textAtributosSenha == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a CoordinatorLayout
      // fails here with a ClassCastException.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, btnConfirm, confirmarSenha,
          email, errorComponent, infoIcon, main, nascimento, nome, passwordConfigLayout, senha,
          sobrenome, telefone, textAtributosSenha, toolbar);
    }
    // Converts the numeric id into its full resource name for the message. This call throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the order above, is reported, even if others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
