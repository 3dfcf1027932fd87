/*
 * Gives field access to the eight views of the activity_cadastro_filhos layout, whose root must be
 * a FrameLayout. The inflate overloads create the view tree and pass it to bind, which resolves
 * every id in a fixed order and returns a holder only when none is missing. When a view is
 * missing, bind throws instead of returning a partly filled holder.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityCadastroFilhosBinding implements ViewBinding {
  /**
   * The root bind received; it is not looked up by id but taken as given and cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextInputEditText nascimentoFilho;

  @NonNull
  public final TextInputEditText nomeFilho;

  @NonNull
  public final TextInputEditText observacoesFilho;

  @NonNull
  public final TextInputEditText sexo;

  @NonNull
  public final TextInputLayout sexoLayout;

  @NonNull
  public final TextInputEditText sobrenomeFilho;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private ActivityCadastroFilhosBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirmar, @NonNull TextInputEditText nascimentoFilho,
      @NonNull TextInputEditText nomeFilho, @NonNull TextInputEditText observacoesFilho,
      @NonNull TextInputEditText sexo, @NonNull TextInputLayout sexoLayout,
      @NonNull TextInputEditText sobrenomeFilho, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.nascimentoFilho = nascimentoFilho;
    this.nomeFilho = nomeFilho;
    this.observacoesFilho = observacoesFilho;
    this.sexo = sexo;
    this.sexoLayout = sexoLayout;
    this.sobrenomeFilho = sobrenomeFilho;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadastroFilhosBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller attaches getRoot() itself,
    // for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroFilhosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachToRoot is false; the
    // addView below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.activity_cadastro_filhos, parent, false);
    // A true flag with a null parent ends in addView on null, so callers pairing true with a
    // parent must pass a real one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastroFilhosBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path knows which id failed.
    int id;
    // Every failed lookup leaves this block early; the return at the end runs only when all eight
    // views were found.
    missingId: {
      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = ViewFinder.findChildView(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.nascimentoFilho;
      TextInputEditText nascimentoFilho = ViewFinder.findChildView(id, rootView);
      if (nascimentoFilho == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeFilho;
      TextInputEditText nomeFilho = ViewFinder.findChildView(id, rootView);
      if (nomeFilho == null) {
        break missingId;
      }

      id = ResourceIds.id.observacoesFilho;
      TextInputEditText observacoesFilho = ViewFinder.findChildView(id, rootView);
      if (observacoesFilho == null) {
        break missingId;
      }

      id = ResourceIds.id.sexo;
      TextInputEditText sexo = ViewFinder.findChildView(id, rootView);
      if (sexo == null) {
        break missingId;
      }

      id = ResourceIds.id.sexoLayout;
      TextInputLayout sexoLayout = ViewFinder.findChildView(id, rootView);
      if (sexoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.sobrenomeFilho;
      TextInputEditText sobrenomeFilho = ViewFinder.findChildView(id, rootView);
      if (sobrenomeFilho == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout is the one check not covered by the null tests above.
      return new ActivityCadastroFilhosBinding((FrameLayout) rootView, btnConfirmar,
          nascimentoFilho, nomeFilho, observacoesFilho, sexo, sexoLayout, sobrenomeFilho, toolbar);
    }
    // Example: if btnConfirmar resolves but the nascimentoFilho lookup returns null, id is
    // ResourceIds.id.nascimentoFilho, so its resource name appears in the exception message and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
