/*
 * Gives typed access to the seven required child views of the activity_videos layout, whose root
 * is a LinearLayout. inflate creates the layout and passes its root to bind. bind looks up each id
 * in order and builds the binding only if all of them resolve. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a partially bound instance never exists.
 */
package com.jalrevio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.live.R;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

/**
 * View binding for the activity_videos layout.
 */
public final class ActivityVideosBinding implements ViewBinding {
  /**
   * This is the root view received by bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aoVivo;

  @NonNull
  public final TextView aoVivoTitle;

  @NonNull
  public final ImageView btnAoVivo;

  @NonNull
  public final LinearLayout liveIndicator;

  @NonNull
  public final TextView msgFailVideos;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final TransparentToolbar toolbar;

  /**
   * Private and only called by bind once all seven lookups have returned non-null views.
   */
  private ActivityVideosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aoVivo,
      @NonNull TextView aoVivoTitle, @NonNull ImageView btnAoVivo,
      @NonNull LinearLayout liveIndicator, @NonNull TextView msgFailVideos,
      @NonNull RecyclerView recyclerVideos, @NonNull TransparentToolbar toolbar) {
    this.rootView = rootView;
    this.aoVivo = aoVivo;
    this.aoVivoTitle = aoVivoTitle;
    this.btnAoVivo = btnAoVivo;
    this.liveIndicator = liveIndicator;
    this.msgFailVideos = msgFailVideos;
    this.recyclerVideos = recyclerVideos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller is responsible for placing it in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself, and bind relies on
    // that. Any attaching is done by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break here jumps to the error path with id left on the lookup that failed; for example, if
    // msgFailVideos and toolbar are both missing, only msgFailVideos is reported.
    missingId: {
      id = R.id.aoVivo;
      LinearLayout aoVivo = ViewFinder.findChildViewById(id, rootView);
      if (aoVivo == null) {
        break missingId;
      }

      id = R.id.aoVivoTitle;
      TextView aoVivoTitle = ViewFinder.findChildViewById(id, rootView);
      if (aoVivoTitle == null) {
        break missingId;
      }

      id = R.id.btnAoVivo;
      ImageView btnAoVivo = ViewFinder.findChildViewById(id, rootView);
      if (btnAoVivo == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      LinearLayout liveIndicator = ViewFinder.findChildViewById(id, rootView);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.msgFailVideos;
      TextView msgFailVideos = ViewFinder.findChildViewById(id, rootView);
      if (msgFailVideos == null) {
        break missingId;
      }

      id = R.id.recyclerVideos;
      RecyclerView recyclerVideos = ViewFinder.findChildViewById(id, rootView);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TransparentToolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityVideosBinding((LinearLayout) rootView, aoVivo, aoVivoTitle, btnAoVivo,
          liveIndicator, msgFailVideos, recyclerVideos, toolbar);
    }
    // The full resource name, such as <package>:id/recyclerVideos, tells the maintainer which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
