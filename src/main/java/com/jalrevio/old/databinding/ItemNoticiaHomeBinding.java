/*
 * Binds the item_noticia_home layout to typed fields: a share icon, a ConstraintLayout for shared
 * content, a description, an image, an inner frame and a share label. The FrameLayout root is also
 * stored as content. Both inflate overloads end in bind, which searches the six children in order.
 * It either builds the holder or throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemNoticiaHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCompartilhar;

  /**
   * Same object as the root: bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Looked up under the id content_share; the field name differs from the resource name.
   */
  @NonNull
  public final ConstraintLayout contentShare;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imagem;

  @NonNull
  public final FrameLayout quadro;

  @NonNull
  public final TextView share;

  private ItemNoticiaHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCompartilhar, @NonNull FrameLayout content,
      @NonNull ConstraintLayout contentShare, @NonNull TextView description,
      @NonNull ImageView imagem, @NonNull FrameLayout quadro, @NonNull TextView share) {
    this.rootView = rootView;
    this.btnCompartilhar = btnCompartilhar;
    this.content = content;
    this.contentShare = contentShare;
    this.description = description;
    this.imagem = imagem;
    this.quadro = quadro;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_noticia_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticiaHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.id.btnCompartilhar;
      ImageView btnCompartilhar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnCompartilhar == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing btnCompartilhar is reported before a
      // non-FrameLayout root could raise ClassCastException at this cast.
      FrameLayout content = (FrameLayout) rootView;

      id = ResourceIds.id.content_share;
      ConstraintLayout contentShare = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentShare == null) {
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

      id = ResourceIds.id.quadro;
      FrameLayout quadro = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (quadro == null) {
        break missingId;
      }

      // share is a TextView here, while btnCompartilhar is the ImageView. Swapping these ids in
      // the layout would make a cast fail.
      id = ResourceIds.id.share;
      TextView share = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (share == null) {
        break missingId;
      }

      return new ItemNoticiaHomeBinding((FrameLayout) rootView, btnCompartilhar, content,
          contentShare, description, imagem, quadro, share);
    }
    // Example: with quadro missing, the lookups for btnCompartilhar, content_share, description
    // and imagem succeed and id was last set to quadro. The message names quadro, and share is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
