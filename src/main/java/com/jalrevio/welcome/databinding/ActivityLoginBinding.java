/*
 * Binds the eighteen required views of the activity_login layout to typed final fields so callers
 * can use them directly. The inflate overloads build the tree from R.layout.activity_login and
 * pass the root to bind, which also accepts a tree inflated elsewhere. bind resolves each view by
 * resource id in alphabetical order of the id names, casting each to its declared class. These
 * classes include two from com.jalrevio.ui.components, ErrorComponent and LoginEditText. The
 * private constructor only stores the results. The first lookup that returns null aborts with a
 * NullPointerException naming that id, so a binding object always has every field set.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.ui.components.ErrorComponent;
import com.jalrevio.ui.components.LoginEditText;
import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the login tree, private and returned by getRoot; bind casts it to ConstraintLayout, so
   * the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCadastro;

  @NonNull
  public final Button btnLogin;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are available through
   * this field.
   */
  @NonNull
  public final TextView btnSenha;

  @NonNull
  public final ImageView btnSocialLoginFacebook;

  @NonNull
  public final ImageView btnSocialLoginGoogle;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  /**
   * Typed as the app's ErrorComponent; bind casts the view found under R.id.errorComponent to it,
   * so the layout must use that class for this id.
   */
  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final TextView errorEmailMsg;

  @NonNull
  public final TextView errorPassWordMsg;

  @NonNull
  public final TextView labelCadastro;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout logoBackGround;

  /**
   * Typed as LoginEditText, unlike email which is a TextInputEditText, so the two input fields are
   * reached through different classes.
   */
  @NonNull
  public final LoginEditText senha;

  @NonNull
  public final LinearLayout socialLogin;

  @NonNull
  public final TextView socialLoginTitle;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Called only from bind after all eighteen lookups returned non-null, which keeps every field
   * non-null for the binding's lifetime.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCadastro,
      @NonNull Button btnLogin, @NonNull TextView btnSenha,
      @NonNull ImageView btnSocialLoginFacebook, @NonNull ImageView btnSocialLoginGoogle,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull TextView emailTitle, @NonNull ErrorComponent errorComponent,
      @NonNull TextView errorEmailMsg, @NonNull TextView errorPassWordMsg,
      @NonNull TextView labelCadastro, @NonNull ImageView logo,
      @NonNull ConstraintLayout logoBackGround, @NonNull LoginEditText senha,
      @NonNull LinearLayout socialLogin, @NonNull TextView socialLoginTitle,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnCadastro = btnCadastro;
    this.btnLogin = btnLogin;
    this.btnSenha = btnSenha;
    this.btnSocialLoginFacebook = btnSocialLoginFacebook;
    this.btnSocialLoginGoogle = btnSocialLoginGoogle;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.errorComponent = errorComponent;
    this.errorEmailMsg = errorEmailMsg;
    this.errorPassWordMsg = errorPassWordMsg;
    this.labelCadastro = labelCadastro;
    this.logo = logo;
    this.logoBackGround = logoBackGround;
    this.senha = senha;
    this.socialLogin = socialLogin;
    this.socialLoginTitle = socialLoginTitle;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; the explicit addView
    // attaches only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so the same lookups apply whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below with id still set to the
    // failing resource; a complete pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnCadastro;
      Button btnCadastro = (Button) ViewFinder.find(id, rootView);
      if (btnCadastro == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if btnLogin and welcomeTitle are both absent,
      // id is R.id.btnLogin at the break, the sixteen later ids are never searched, and only
      // btnLogin is named in the error.
      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewFinder.find(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSenha;
      TextView btnSenha = (TextView) ViewFinder.find(id, rootView);
      if (btnSenha == null) {
        break missingId;
      }

      id = R.id.btnSocialLoginFacebook;
      ImageView btnSocialLoginFacebook = (ImageView) ViewFinder.find(id, rootView);
      if (btnSocialLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btnSocialLoginGoogle;
      ImageView btnSocialLoginGoogle = (ImageView) ViewFinder.find(id, rootView);
      if (btnSocialLoginGoogle == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = (TextInputEditText) ViewFinder.find(id, rootView);
      if (email == null) {
        break missingId;
      }

      // emailLayout and email are resolved separately from the root by their own ids; neither
      // lookup goes through the other view.
      id = R.id.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewFinder.find(id, rootView);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = (TextView) ViewFinder.find(id, rootView);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      // If the view under this id exists but is not an ErrorComponent, the cast throws
      // ClassCastException instead of the missing-view NullPointerException.
      ErrorComponent errorComponent = (ErrorComponent) ViewFinder.find(id, rootView);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.errorEmailMsg;
      TextView errorEmailMsg = (TextView) ViewFinder.find(id, rootView);
      if (errorEmailMsg == null) {
        break missingId;
      }

      id = R.id.errorPassWordMsg;
      TextView errorPassWordMsg = (TextView) ViewFinder.find(id, rootView);
      if (errorPassWordMsg == null) {
        break missingId;
      }

      id = R.id.labelCadastro;
      TextView labelCadastro = (TextView) ViewFinder.find(id, rootView);
      if (labelCadastro == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.find(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoBackGround;
      ConstraintLayout logoBackGround = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (logoBackGround == null) {
        break missingId;
      }

      id = R.id.senha;
      // Same cast rule for the app's LoginEditText: a view of another class under R.id.senha fails
      // here with ClassCastException.
      LoginEditText senha = (LoginEditText) ViewFinder.find(id, rootView);
      if (senha == null) {
        break missingId;
      }

      id = R.id.socialLogin;
      LinearLayout socialLogin = (LinearLayout) ViewFinder.find(id, rootView);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.socialLoginTitle;
      TextView socialLoginTitle = (TextView) ViewFinder.find(id, rootView);
      if (socialLoginTitle == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = (TextView) ViewFinder.find(id, rootView);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Every argument was null-checked above; the root cast throws ClassCastException when the
      // given root is not a ConstraintLayout, even if every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnCadastro, btnLogin, btnSenha,
          btnSocialLoginFacebook, btnSocialLoginGoogle, email, emailLayout, emailTitle,
          errorComponent, errorEmailMsg, errorPassWordMsg, labelCadastro, logo, logoBackGround,
          senha, socialLogin, socialLoginTitle, welcomeTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
