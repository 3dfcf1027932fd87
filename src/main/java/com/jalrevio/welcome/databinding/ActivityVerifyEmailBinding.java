/*
 * Gives typed access to the twelve views of the activity_verify_email layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the twelve ids in a fixed
 * order, stopping with a NullPointerException that names the first id it cannot find. Otherwise it
 * casts the root to ConstraintLayout and builds an instance whose fields are fixed and non-null.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.ui.components.ErrorComponent;
import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Instances can only be created through bind, because the constructor is private.
 */
public final class ActivityVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button buttonContinue;

  /**
   * email and emailLayout are looked up separately from the same root. Both must be present for
   * bind to succeed.
   */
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
  public final TextView loginTitle;

  @NonNull
  public final ImageView logo;

  /**
   * This is a ConstraintLayout separate from the root view, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout logoBackGround;

  @NonNull
  public final TextView textInformacao;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityVerifyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button buttonContinue, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextView emailTitle,
      @NonNull ErrorComponent errorComponent, @NonNull TextView errorEmailMsg,
      @NonNull TextView loginTitle, @NonNull ImageView logo,
      @NonNull ConstraintLayout logoBackGround, @NonNull TextView textInformacao,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buttonContinue = buttonContinue;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.errorComponent = errorComponent;
    this.errorEmailMsg = errorEmailMsg;
    this.loginTitle = loginTitle;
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
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout
    // root. The parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Setting id before each lookup makes it name the failing view after a break. If only
      // btnLogin and buttonContinue are found, the message names R.id.email.
      id = R.id.btnLogin;
      Button btnLogin = ViewFinder.findChildViewById(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewFinder.findChildViewById(id, rootView);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewFinder.findChildViewById(id, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewFinder.findChildViewById(id, rootView);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewFinder.findChildViewById(id, rootView);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      ErrorComponent errorComponent = ViewFinder.findChildViewById(id, rootView);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.errorEmailMsg;
      TextView errorEmailMsg = ViewFinder.findChildViewById(id, rootView);
      if (errorEmailMsg == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewFinder.findChildViewById(id, rootView);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewFinder.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoBackGround;
      ConstraintLayout logoBackGround = ViewFinder.findChildViewById(id, rootView);
      if (logoBackGround == null) {
        break missingId;
      }

      id = R.id.textInformacao;
      TextView textInformacao = ViewFinder.findChildViewById(id, rootView);
      if (textInformacao == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewFinder.findChildViewById(id, rootView);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityVerifyEmailBinding((ConstraintLayout) rootView, btnLogin, buttonContinue,
          email, emailLayout, emailTitle, errorComponent, errorEmailMsg, loginTitle, logo,
          logoBackGround, textInformacao, welcomeTitle);
    }
    // The numeric id becomes its full resource name, so the exception text identifies the missing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
