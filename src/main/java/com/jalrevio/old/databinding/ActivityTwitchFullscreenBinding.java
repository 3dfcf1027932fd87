/*
 * Wraps the activity_twitch_fullscreen layout: a ConstraintLayout root holding one FrameLayout
 * with the id frame_web_view_fullscreen. inflate builds the tree and calls bind. bind returns the
 * binding only if that frame exists and throws otherwise.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityTwitchFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameWebViewFullscreen;

  private ActivityTwitchFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameWebViewFullscreen) {
    this.rootView = rootView;
    this.frameWebViewFullscreen = frameWebViewFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwitchFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitchFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_twitch_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitchFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only one id is required, so it is the only one the exception can report.
    missingId: {
      id = ResourceIds.id.frame_web_view_fullscreen;
      FrameLayout frameWebViewFullscreen = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (frameWebViewFullscreen == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTwitchFullscreenBinding((ConstraintLayout) rootView,
          frameWebViewFullscreen);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
