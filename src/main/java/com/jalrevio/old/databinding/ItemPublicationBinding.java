/*
 * Binds the views of the item_publication layout under a FrameLayout root. One field, content, is
 * not looked up but is the root itself. The inflate overloads create the layout and delegate to
 * bind. bind checks the four text and image ids plus the inner quadro frame in order, and throws
 * naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemPublicationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoria;

  /**
   * Holds the same object as rootView, so changes made through content and through getRoot()
   * affect one view.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final FrameLayout quadro;

  private ItemPublicationBinding(@NonNull FrameLayout rootView, @NonNull TextView categoria,
      @NonNull FrameLayout content, @NonNull TextView data, @NonNull TextView description,
      @NonNull ImageView imagem, @NonNull FrameLayout quadro) {
    this.rootView = rootView;
    this.categoria = categoria;
    this.content = content;
    this.data = data;
    this.description = description;
    this.imagem = imagem;
    this.quadro = quadro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationBinding bind(@NonNull View rootView) {
    int id;
    // categoria is checked first. If it is missing, the throw names it before content is even
    // assigned. content itself can never trigger a break, because it comes from a cast and not a
    // lookup.
    missingId: {
      id = ResourceIds.id.categoria;
      TextView categoria = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (categoria == null) {
        break missingId;
      }

      // The root layout itself is the content frame.
      FrameLayout content = (FrameLayout) rootView;

      id = ResourceIds.id.data;
      TextView data = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (data == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.imagem;
      ImageView imagem = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imagem == null) {
        break missingId;
      }

      // quadro is a separate FrameLayout found by id, not the root. A layout without it fails here
      // even though content is already set.
      id = ResourceIds.id.quadro;
      FrameLayout quadro = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (quadro == null) {
        break missingId;
      }

      // The root is cast here a second time. If it is not a FrameLayout, the earlier cast that
      // assigned content has already thrown ClassCastException.
      return new ItemPublicationBinding((FrameLayout) rootView, categoria, content, data,
          description, imagem, quadro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
