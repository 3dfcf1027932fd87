/*
 * Binds the activity_video_rtmp layout to five views under a ConstraintLayout root: a
 * ConstraintLayout, a TextView, an ExoPlayer PlayerView, a ProgressBar and a Toolbar. inflate
 * builds the tree and delegates to bind. bind fetches each view by id in declaration order and
 * constructs the binding only when all are found. The first missing view aborts with a
 * NullPointerException carrying its resource name.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoRtmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutControls;

  @NonNull
  public final TextView msgFail;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private ActivityVideoRtmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutControls, @NonNull TextView msgFail,
      @NonNull PlayerView playerView, @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutControls = layoutControls;
    this.msgFail = msgFail;
    this.playerView = playerView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRtmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent only supplies layout
    // params. The addView step below attaches when asked, and throws if parent is null at that
    // point.
    View root = inflater.inflate(ResourceIds.layout.activity_video_rtmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRtmpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the current lookup. For example, if playerView is absent, progress and toolbar are
    // never fetched and the message names playerView.
    missingId: {
      id = ResourceIds.id.layoutControls;
      ConstraintLayout layoutControls =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutControls == null) {
        break missingId;
      }

      id = ResourceIds.id.msgFail;
      TextView msgFail = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = ResourceIds.id.playerView;
      // The PlayerView cast throws ClassCastException if the view with this id is of another type.
      // A null result passes the cast and is caught below.
      PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVideoRtmpBinding((ConstraintLayout) rootView, layoutControls, msgFail,
          playerView, progress, toolbar);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
