/*
 * Holds typed references to the five required child views of the item_ingresso_resumo layout,
 * whose root is a FrameLayout. Either inflate overload ends in bind. bind searches the children in
 * a fixed order and constructs the holder only once every one is found; otherwise it throws a
 * NullPointerException.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemIngressoResumoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final TextView taxa;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView utilizadores;

  @NonNull
  public final TextView valor;

  /**
   * Private, so instances exist only through bind, and every field is non-null once a binding is
   * handed out.
   */
  private ItemIngressoResumoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnInfo,
      @NonNull TextView taxa, @NonNull TextView titulo, @NonNull TextView utilizadores,
      @NonNull TextView valor) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.taxa = taxa;
    this.titulo = titulo;
    this.utilizadores = utilizadores;
    this.valor = valor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngressoResumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngressoResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_ingresso_resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngressoResumoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a shared exit. Each failed lookup breaks out with id still naming
    // that view, which skips the remaining searches.
    missingId: {
      id = ResourceIds.id.btnInfo;
      ImageView btnInfo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.taxa;
      TextView taxa = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (taxa == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      id = ResourceIds.id.utilizadores;
      TextView utilizadores = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (utilizadores == null) {
        break missingId;
      }

      id = ResourceIds.id.valor;
      TextView valor = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (valor == null) {
        break missingId;
      }

      return new ItemIngressoResumoBinding((FrameLayout) rootView, btnInfo, taxa, titulo,
          utilizadores, valor);
    }
    // Example: if btnInfo, taxa and titulo are present but utilizadores is missing, id was last
    // set to the utilizadores id. The message then names that resource in its
    // package:id/utilizadores form, and valor is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
