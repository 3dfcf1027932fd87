/*
 * Binds the five views of the item_presenca layout, which include a CheckBox and three text
 * fields, to typed fields under a ConstraintLayout root. The inflate overloads create the layout
 * and hand the root to bind. bind checks each id in order and either returns a complete binding or
 * throws naming the first missing view.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemPresencaBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox estevePresente;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final TextView txtColider;

  @NonNull
  public final TextView txtLider;

  @NonNull
  public final TextView txtNome;

  private ItemPresencaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox estevePresente, @NonNull ImageView imagem, @NonNull TextView txtColider,
      @NonNull TextView txtLider, @NonNull TextView txtNome) {
    this.rootView = rootView;
    this.estevePresente = estevePresente;
    this.imagem = imagem;
    this.txtColider = txtColider;
    this.txtLider = txtLider;
    this.txtNome = txtNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresencaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresencaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only shapes layout params. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_presenca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresencaBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in constructor-argument order starting with esteve_presente. A break leaves
    // id on the failed lookup, so if txtLider is absent the message names txtLider and txtNome is
    // not searched.
    missingId: {
      id = ResourceIds.id.esteve_presente;
      // Only a null result takes the missing path; a view with this id that is not a CheckBox
      // makes the cast throw ClassCastException.
      CheckBox estevePresente = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (estevePresente == null) {
        break missingId;
      }

      id = ResourceIds.id.imagem;
      ImageView imagem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imagem == null) {
        break missingId;
      }

      id = ResourceIds.id.txtColider;
      TextView txtColider = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtColider == null) {
        break missingId;
      }

      id = ResourceIds.id.txtLider;
      TextView txtLider = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtLider == null) {
        break missingId;
      }

      id = ResourceIds.id.txtNome;
      TextView txtNome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNome == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemPresencaBinding((ConstraintLayout) rootView, estevePresente, imagem,
          txtColider, txtLider, txtNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
