/*
 * Gives typed access to the eight required child views of the activity_culto_ao_vivo layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves each id in turn and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not resolve. Fields are final and set only once, so views should be changed through these
 * references, not by replacing them.
 */
package com.jalrevio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrevio.live.R;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

/**
 * View binding for the activity_culto_ao_vivo layout.
 */
public final class ActivityCultoAoVivoBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind; getRoot exposes it as a ConstraintLayout, so no cast is
   * needed at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final FrameLayout frameYoutube;

  @NonNull
  public final LinearLayout liveIndicator;

  @NonNull
  public final ConstraintLayout liveShareIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TransparentToolbar toolbarLive;

  /**
   * The constructor can only be reached from bind, which guarantees that none of the nine
   * arguments is null.
   */
  private ActivityCultoAoVivoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFullscreen, @NonNull FrameLayout frameYoutube,
      @NonNull LinearLayout liveIndicator, @NonNull ConstraintLayout liveShareIndicator,
      @NonNull ViewPager pager, @NonNull ImageView shareIcon, @NonNull TabLayout tab,
      @NonNull TransparentToolbar toolbarLive) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.frameYoutube = frameYoutube;
    this.liveIndicator = liveIndicator;
    this.liveShareIndicator = liveShareIndicator;
    this.pager = pager;
    this.shareIcon = shareIcon;
    this.tab = tab;
    this.toolbarLive = toolbarLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCultoAoVivoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so nothing is attached, and adding the returned root to the
    // screen is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultoAoVivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root; when a parent
    // is given, it only provides layout parameters until addView runs. attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_culto_ao_vivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCultoAoVivoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed check leaves this block with id set to the view that was not found. The error
    // below therefore describes the first failure in this order and skips any later ids.
    missingId: {
      id = R.id.btnFullscreen;
      ImageView btnFullscreen = ViewFinder.findChildViewById(id, rootView);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.frameYoutube;
      FrameLayout frameYoutube = ViewFinder.findChildViewById(id, rootView);
      if (frameYoutube == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      LinearLayout liveIndicator = ViewFinder.findChildViewById(id, rootView);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.liveShareIndicator;
      ConstraintLayout liveShareIndicator = ViewFinder.findChildViewById(id, rootView);
      if (liveShareIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewFinder.findChildViewById(id, rootView);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewFinder.findChildViewById(id, rootView);
      if (tab == null) {
        break missingId;
      }

      // The resource id is toolbar_live, with an underscore, while the field is toolbarLive. A
      // failure here therefore reports toolbar_live, which is the name to search for in the
      // layout.
      id = R.id.toolbar_live;
      TransparentToolbar toolbarLive = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLive == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups have succeeded.
      return new ActivityCultoAoVivoBinding((ConstraintLayout) rootView, btnFullscreen,
          frameYoutube, liveIndicator, liveShareIndicator, pager, shareIcon, tab, toolbarLive);
    }
    // id holds the failed lookup at this point, so the message carries its full resource name, for
    // example <package>:id/pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
