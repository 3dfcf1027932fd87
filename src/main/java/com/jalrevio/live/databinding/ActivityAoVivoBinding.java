/*
 * Gives typed access to the views of the activity_ao_vivo layout, so callers read fields instead
 * of repeating id lookups. Both inflate overloads end in bind, and bind checks that each of the
 * nine required child ids resolves before calling the private constructor. The caller gets either
 * a fully populated binding or a NullPointerException that names the first id that failed. All
 * fields are final and set only in that constructor, so a binding keeps pointing at the same views
 * for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.live.R;
import com.jalrevio.ui.components.DetailedLargeImageComponent;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

/**
 * View binding for the activity_ao_vivo layout.
 */
public final class ActivityAoVivoBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, already cast to LinearLayout; getRoot returns this
   * same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cultsLiveTitle;

  @NonNull
  public final DetailedLargeImageComponent frameVideo;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView labelProximas;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout proximasEmpty;

  @NonNull
  public final RecyclerView recyclerProximas;

  @NonNull
  public final CardView roundedIc;

  @NonNull
  public final TransparentToolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument against null.
   */
  private ActivityAoVivoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cultsLiveTitle, @NonNull DetailedLargeImageComponent frameVideo,
      @NonNull ImageView infoIcon, @NonNull TextView labelProximas,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout proximasEmpty,
      @NonNull RecyclerView recyclerProximas, @NonNull CardView roundedIc,
      @NonNull TransparentToolbar toolbar) {
    this.rootView = rootView;
    this.cultsLiveTitle = cultsLiveTitle;
    this.frameVideo = frameVideo;
    this.infoIcon = infoIcon;
    this.labelProximas = labelProximas;
    this.mainLayout = mainLayout;
    this.proximasEmpty = proximasEmpty;
    this.recyclerProximas = recyclerProximas;
    this.roundedIc = roundedIc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAoVivoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root is not attached anywhere, and the caller must
    // add it to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAoVivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, makes inflate return the layout's own
    // root rather than the parent, which is what bind needs. Attaching is left to addView below,
    // so calling with attachToParent true and a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ao_vivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAoVivoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. The lookups run in a fixed order, so when several
    // views are missing only the first one is reported: if both infoIcon and toolbar are absent,
    // the message names infoIcon.
    missingId: {
      id = R.id.cultsLiveTitle;
      TextView cultsLiveTitle = ViewFinder.findChildViewById(id, rootView);
      if (cultsLiveTitle == null) {
        break missingId;
      }

      id = R.id.frameVideo;
      DetailedLargeImageComponent frameVideo = ViewFinder.findChildViewById(id, rootView);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewFinder.findChildViewById(id, rootView);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.labelProximas;
      TextView labelProximas = ViewFinder.findChildViewById(id, rootView);
      if (labelProximas == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewFinder.findChildViewById(id, rootView);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.proximasEmpty;
      ConstraintLayout proximasEmpty = ViewFinder.findChildViewById(id, rootView);
      if (proximasEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerProximas;
      RecyclerView recyclerProximas = ViewFinder.findChildViewById(id, rootView);
      if (recyclerProximas == null) {
        break missingId;
      }

      id = R.id.roundedIc;
      CardView roundedIc = ViewFinder.findChildViewById(id, rootView);
      if (roundedIc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TransparentToolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityAoVivoBinding((LinearLayout) rootView, cultsLiveTitle, frameVideo,
          infoIcon, labelProximas, mainLayout, proximasEmpty, recyclerProximas, roundedIc, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so a failed frameVideo lookup
    // produces "Missing required view with ID: <package>:id/frameVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
