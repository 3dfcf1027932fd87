/*
 * Gives typed access to the fragment_prayer_plan layout under a ConstraintLayout root. It holds
 * two RecyclerViews, two TitleWithSeeMoreComponent headers, a TransparentToolbar, an empty-state
 * ConstraintLayout, a purpose ConstraintLayout and several smaller views. Callers get an instance
 * from inflate, which inflates the resource and hands the root to bind. They can also call bind
 * directly on a view that already holds this layout. bind resolves eleven children by id, and the
 * constructor only copies them into final fields, so a returned binding never contains null.
 */
package com.jalrevio.features.prayer_plan.databinding;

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

import com.jalrevio.features.prayer_plan.R;
import com.jalrevio.ui.components.TitleWithSeeMoreComponent;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

public final class FragmentPrayerPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createPurposeBtn;

  @NonNull
  public final TextView createPurposeTitle;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TitleWithSeeMoreComponent headerPrays;

  @NonNull
  public final TitleWithSeeMoreComponent headerSeeMore;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TransparentToolbar prayerPlanToolbar;

  @NonNull
  public final RecyclerView praysRecycler;

  @NonNull
  public final ConstraintLayout purposeLayout;

  @NonNull
  public final RecyclerView purposesRecycler;

  @NonNull
  public final CardView roundedIc;

  /**
   * Private, so bind is the only place instances are made, and every argument has already passed
   * its null check.
   */
  private FragmentPrayerPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createPurposeBtn, @NonNull TextView createPurposeTitle,
      @NonNull ConstraintLayout emptyLayout, @NonNull TitleWithSeeMoreComponent headerPrays,
      @NonNull TitleWithSeeMoreComponent headerSeeMore, @NonNull ImageView infoIcon,
      @NonNull TransparentToolbar prayerPlanToolbar, @NonNull RecyclerView praysRecycler,
      @NonNull ConstraintLayout purposeLayout, @NonNull RecyclerView purposesRecycler,
      @NonNull CardView roundedIc) {
    this.rootView = rootView;
    this.createPurposeBtn = createPurposeBtn;
    this.createPurposeTitle = createPurposeTitle;
    this.emptyLayout = emptyLayout;
    this.headerPrays = headerPrays;
    this.headerSeeMore = headerSeeMore;
    this.infoIcon = infoIcon;
    this.prayerPlanToolbar = prayerPlanToolbar;
    this.praysRecycler = praysRecycler;
    this.purposeLayout = purposeLayout;
    this.purposesRecycler = purposesRecycler;
    this.roundedIc = roundedIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree. With no parent, the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent. addView then
    // attaches it when asked, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_prayer_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order and stop at the first null. So if both infoIcon and
    // roundedIc are missing, only infoIcon is reported.
    missingId: {
      id = R.id.createPurposeBtn;
      LinearLayout createPurposeBtn = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (createPurposeBtn == null) {
        break missingId;
      }

      id = R.id.createPurposeTitle;
      TextView createPurposeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (createPurposeTitle == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headerPrays;
      // The cast is not guarded. A view with the right id but another type, such as a plain
      // LinearLayout under headerPrays, fails with ClassCastException rather than the missing-view
      // message.
      TitleWithSeeMoreComponent headerPrays =
          (TitleWithSeeMoreComponent) ViewFinder.findChildViewById(id, rootView);
      if (headerPrays == null) {
        break missingId;
      }

      id = R.id.headerSeeMore;
      TitleWithSeeMoreComponent headerSeeMore =
          (TitleWithSeeMoreComponent) ViewFinder.findChildViewById(id, rootView);
      if (headerSeeMore == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.prayerPlanToolbar;
      TransparentToolbar prayerPlanToolbar =
          (TransparentToolbar) ViewFinder.findChildViewById(id, rootView);
      if (prayerPlanToolbar == null) {
        break missingId;
      }

      id = R.id.praysRecycler;
      RecyclerView praysRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (praysRecycler == null) {
        break missingId;
      }

      id = R.id.purposeLayout;
      ConstraintLayout purposeLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (purposeLayout == null) {
        break missingId;
      }

      id = R.id.purposesRecycler;
      RecyclerView purposesRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (purposesRecycler == null) {
        break missingId;
      }

      id = R.id.roundedIc;
      CardView roundedIc = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (roundedIc == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another type therefore
      // raises ClassCastException only when all eleven children exist.
      return new FragmentPrayerPlanBinding((ConstraintLayout) rootView, createPurposeBtn,
          createPurposeTitle, emptyLayout, headerPrays, headerSeeMore, infoIcon, prayerPlanToolbar,
          praysRecycler, purposeLayout, purposesRecycler, roundedIc);
    }
    // id is declared outside the labeled block so it survives the break and names the failing
    // lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
