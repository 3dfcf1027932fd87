/*
 * Binds the item_notificacao layout, with a ConstraintLayout root, to fields for two text views
 * named body and data, a divider, an icon and a title. inflate creates the views and delegates to
 * bind. bind searches the five children in order and constructs the holder only if none is
 * missing.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView data;

  /**
   * Declared as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final TextView titulo;

  private ItemNotificacaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView data, @NonNull View divider, @NonNull ImageView icNext,
      @NonNull TextView titulo) {
    this.rootView = rootView;
    this.body = body;
    this.data = data;
    this.divider = divider;
    this.icNext = icNext;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. The returned view stays the item root.
    View root = inflater.inflate(ResourceIds.layout.item_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificacaoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order body, data, divider, icNext, titulo fixes which id is reported. With body and
      // titulo both absent, the message names body.
      id = ResourceIds.id.body;
      TextView body = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = ResourceIds.id.data;
      TextView data = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (data == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      // No cast here, unlike the other lookups, so only absence can fail this step.
      View divider = ViewFinder.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.icNext;
      ImageView icNext = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icNext == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs last, after every child was found.
      return new ItemNotificacaoBinding((ConstraintLayout) rootView, body, data, divider, icNext,
          titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
