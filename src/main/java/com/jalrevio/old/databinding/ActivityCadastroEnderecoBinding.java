/*
 * Holds typed references to the views of the activity_cadastro_endereco layout, so callers reach
 * each widget through a field instead of repeated lookups. Both inflate overloads end in bind, and
 * callers may also pass an already inflated root to bind directly. bind looks up all fourteen
 * views by id under the root and builds the holder only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id it could not resolve.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityCadastroEnderecoBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot; bind casts it to FrameLayout, so the
   * layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final, is set once by the constructor, and receives a value that bind has
   * already checked against null.
   */
  @NonNull
  public final TextInputEditText bairro;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextInputEditText cep;

  @NonNull
  public final TextInputEditText cidade;

  @NonNull
  public final TextInputEditText complemento;

  @NonNull
  public final TextInputEditText endereco;

  @NonNull
  public final TextInputLayout enderecoInputLayout;

  @NonNull
  public final LinearLayout numDistrictLinearLayout;

  @NonNull
  public final TextInputEditText numero;

  @NonNull
  public final TextInputEditText pais;

  @NonNull
  public final TextInputLayout paisLayout;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText uf;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCadastroEnderecoBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText bairro, @NonNull Button btnConfirmar,
      @NonNull TextInputEditText cep, @NonNull TextInputEditText cidade,
      @NonNull TextInputEditText complemento, @NonNull TextInputEditText endereco,
      @NonNull TextInputLayout enderecoInputLayout,
      @NonNull LinearLayout numDistrictLinearLayout, @NonNull TextInputEditText numero,
      @NonNull TextInputEditText pais, @NonNull TextInputLayout paisLayout,
      @NonNull TextInputLayout stateInputLayout, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText uf) {
    this.rootView = rootView;
    this.bairro = bairro;
    this.btnConfirmar = btnConfirmar;
    this.cep = cep;
    this.cidade = cidade;
    this.complemento = complemento;
    this.endereco = endereco;
    this.enderecoInputLayout = enderecoInputLayout;
    this.numDistrictLinearLayout = numDistrictLinearLayout;
    this.numero = numero;
    this.pais = pais;
    this.paisLayout = paisLayout;
    this.stateInputLayout = stateInputLayout;
    this.toolbar = toolbar;
    this.uf = uf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadastroEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching is left to the
    // explicit addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(ResourceIds.layout.activity_cadastro_endereco, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastroEnderecoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. Because lookups run in
    // this order, only the first missing view is reported even if several are absent.
    missingId: {
      id = ResourceIds.id.bairro;
      TextInputEditText bairro = ViewFinder.findChildView(id, rootView);
      if (bairro == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = ViewFinder.findChildView(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.cep;
      TextInputEditText cep = ViewFinder.findChildView(id, rootView);
      if (cep == null) {
        break missingId;
      }

      id = ResourceIds.id.cidade;
      TextInputEditText cidade = ViewFinder.findChildView(id, rootView);
      if (cidade == null) {
        break missingId;
      }

      id = ResourceIds.id.complemento;
      TextInputEditText complemento = ViewFinder.findChildView(id, rootView);
      if (complemento == null) {
        break missingId;
      }

      id = ResourceIds.id.endereco;
      TextInputEditText endereco = ViewFinder.findChildView(id, rootView);
      if (endereco == null) {
        break missingId;
      }

      id = ResourceIds.id.enderecoInputLayout;
      TextInputLayout enderecoInputLayout = ViewFinder.findChildView(id, rootView);
      if (enderecoInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.numDistrictLinearLayout;
      LinearLayout numDistrictLinearLayout = ViewFinder.findChildView(id, rootView);
      if (numDistrictLinearLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.numero;
      TextInputEditText numero = ViewFinder.findChildView(id, rootView);
      if (numero == null) {
        break missingId;
      }

      id = ResourceIds.id.pais;
      TextInputEditText pais = ViewFinder.findChildView(id, rootView);
      if (pais == null) {
        break missingId;
      }

      id = ResourceIds.id.paisLayout;
      TextInputLayout paisLayout = ViewFinder.findChildView(id, rootView);
      if (paisLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.stateInputLayout;
      TextInputLayout stateInputLayout = ViewFinder.findChildView(id, rootView);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.uf;
      TextInputEditText uf = ViewFinder.findChildView(id, rootView);
      if (uf == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a FrameLayout.
      return new ActivityCadastroEnderecoBinding((FrameLayout) rootView, bairro, btnConfirmar, cep,
          cidade, complemento, endereco, enderecoInputLayout, numDistrictLinearLayout, numero, pais,
          paisLayout, stateInputLayout, toolbar, uf);
    }
    // Example: if bairro and btnConfirmar resolve but the cep lookup returns null, id still equals
    // ResourceIds.id.cep here, so the message is the fixed prefix followed by the full resource
    // name for cep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
