/*
 * Holds typed references to the views of the activity_sobre_igreja layout, so callers can use them
 * without their own id lookups. A binding comes either from inflate, which creates the layout and
 * then calls bind, or from bind alone on a view tree that already exists. bind fetches fourteen
 * required child views in a fixed order and fails with a NullPointerException naming the first one
 * it cannot find. The constructor is private and is called only from bind, so every instance
 * passes through those checks.
 */
package com.jalrevio.church_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.church_info.R;
import com.viewpagerindicator.CirclePageIndicator;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivitySobreIgrejaBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is kept private and handed out through getRoot, while the
   * child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCults;

  @NonNull
  public final FrameLayout carousel;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final TextView historia;

  @NonNull
  public final TextView historiaLabel;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final RecyclerView recyclerViewInformation;

  @NonNull
  public final RecyclerView recyclerViewSocialMedia;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySobreIgrejaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCults, @NonNull FrameLayout carousel,
      @NonNull TextView emptyMsg, @NonNull TextView historia, @NonNull TextView historiaLabel,
      @NonNull ImageView icArrow, @NonNull ImageView icCalendar,
      @NonNull CirclePageIndicator indicator, @NonNull TextView infoLabel,
      @NonNull RecyclerView recyclerViewInformation, @NonNull RecyclerView recyclerViewSocialMedia,
      @NonNull TextView seeMore, @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCults = btnCults;
    this.carousel = carousel;
    this.emptyMsg = emptyMsg;
    this.historia = historia;
    this.historiaLabel = historiaLabel;
    this.icArrow = icArrow;
    this.icCalendar = icCalendar;
    this.indicator = indicator;
    this.infoLabel = infoLabel;
    this.recyclerViewInformation = recyclerViewInformation;
    this.recyclerViewSocialMedia = recyclerViewSocialMedia;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreIgrejaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreIgrejaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params that
    // fit it without adding the view yet; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_sobre_igreja, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySobreIgrejaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call to the error code
    // after the block, and the block itself can only end by returning.
    missingId: {
      id = R.id.btnCults;
      // Each view is fetched through ViewFinder.findView and cast to the field's type; a view with
      // this id but another class throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout btnCults = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (btnCults == null) {
        break missingId;
      }

      id = R.id.carousel;
      FrameLayout carousel = (FrameLayout) ViewFinder.findView(id, rootView);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMsg = (TextView) ViewFinder.findView(id, rootView);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.historia;
      TextView historia = (TextView) ViewFinder.findView(id, rootView);
      if (historia == null) {
        break missingId;
      }

      id = R.id.historiaLabel;
      TextView historiaLabel = (TextView) ViewFinder.findView(id, rootView);
      if (historiaLabel == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = (ImageView) ViewFinder.findView(id, rootView);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = (ImageView) ViewFinder.findView(id, rootView);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewFinder.findView(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = (TextView) ViewFinder.findView(id, rootView);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.recyclerViewInformation;
      RecyclerView recyclerViewInformation = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recyclerViewInformation == null) {
        break missingId;
      }

      id = R.id.recyclerViewSocialMedia;
      RecyclerView recyclerViewSocialMedia = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recyclerViewSocialMedia == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = (TextView) ViewFinder.findView(id, rootView);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, since it is cast here only after all fourteen
      // lookups succeed.
      return new ActivitySobreIgrejaBinding((ConstraintLayout) rootView, btnCults, carousel,
          emptyMsg, historia, historiaLabel, icArrow, icCalendar, indicator, infoLabel,
          recyclerViewInformation, recyclerViewSocialMedia, seeMore, toolbar, viewPager);
    }
    // id still holds the last id tried, which is the one that failed. With carousel and toolbar
    // both absent, the chain stops at carousel and never checks toolbar, so the message names
    // carousel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
