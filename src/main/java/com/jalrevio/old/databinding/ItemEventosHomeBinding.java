/*
 * Holds typed references to the views of the item_eventos_home layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * builds the holder through the private constructor. The root frame is exposed both through
 * getRoot and as the content field, so both refer to the same object.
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

public final class ItemEventosHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so content and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView titulo;

  private ItemEventosHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView data, @NonNull ImageView share, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.content = content;
    this.data = data;
    this.share = share;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching
    // happens in the next step. When attachToParent is true, parent must therefore be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.item_eventos_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventosHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any child is searched, so a root that is not a FrameLayout fails
      // here with ClassCastException rather than with the missing-view error.
      FrameLayout content = (FrameLayout) rootView;

      id = ResourceIds.id.data;
      TextView data = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (data == null) {
        break missingId;
      }

      id = ResourceIds.id.share;
      ImageView share = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (share == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      return new ItemEventosHomeBinding((FrameLayout) rootView, content, data, share, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
