/*
 * Binds the activity_youtube_fullscreen layout: bind requires its single player child and a
 * LinearLayout root, and inflate routes through bind.
 */
package com.jalrevio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.live.R;

import views.ViewFinder;

/**
 * View binding for the activity_youtube_fullscreen layout.
 */
public final class ActivityYoutubeFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout player;

  private ActivityYoutubeFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youtube_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, when the player is not found, the error can
    // name it.
    int id;
    missingId: {
      id = R.id.player;
      FrameLayout player = ViewFinder.findChildViewById(id, rootView);
      if (player == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though player was found.
      return new ActivityYoutubeFullscreenBinding((LinearLayout) rootView, player);
    }
    // The only id that can reach this point is R.id.player, so the message ends in id/player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
