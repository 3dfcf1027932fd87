/*
 * Binds the six views of the item_podcast layout, including separate play and pause images, to
 * typed fields under a FrameLayout root. The inflate overloads create the layout and delegate to
 * bind. bind looks up each required id in order and throws on the first one that is absent, so a
 * returned binding has every field non-null.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemPodcastBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView compartilhar;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titulo;

  private ItemPodcastBinding(@NonNull FrameLayout rootView, @NonNull ImageView compartilhar,
      @NonNull TextView data, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull ProgressBar progressBar, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.compartilhar = compartilhar;
    this.data = data;
    this.pause = pause;
    this.play = play;
    this.progressBar = progressBar;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a non-null parent still supplies
    // layout params. The addView below does the attaching when requested, and it needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump straight to the throw with id naming that view. For
    // example, if data is absent, pause, play, progressBar and titulo are never looked up.
    missingId: {
      id = ResourceIds.id.compartilhar;
      ImageView compartilhar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (compartilhar == null) {
        break missingId;
      }

      id = ResourceIds.id.data;
      TextView data = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (data == null) {
        break missingId;
      }

      id = ResourceIds.id.pause;
      ImageView pause = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (pause == null) {
        break missingId;
      }

      // play and pause are separate required views, so a layout that has only one of them fails
      // here or at the check before.
      id = ResourceIds.id.play;
      ImageView play = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (play == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top view has another type.
      return new ItemPodcastBinding((FrameLayout) rootView, compartilhar, data, pause, play,
          progressBar, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
