/*
 * Wraps the fragment_purpose_tab layout, a ConstraintLayout root that holds a card button, a
 * toolbar, a tab strip and a pager, and exposes those views as typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the four child views by id and
 * constructs the binding only after every lookup succeeds. A caller that already holds the
 * inflated view can call bind directly, and each field is final, so the references stay tied to
 * the root they were found under.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevio.features.prayer_plan.R;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

public final class FragmentPurposeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addPurposeBtn;

  @NonNull
  public final TransparentToolbar purposeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPurposeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addPurposeBtn, @NonNull TransparentToolbar purposeToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addPurposeBtn = addPurposeBtn;
    this.purposeToolbar = purposeToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurposeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurposeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it, so the root is added once, below, and only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_purpose_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurposeTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // checked in the order addPurposeBtn, purposeToolbar, tabLayout, viewPager; later lookups are
    // skipped.
    missingId: {
      id = R.id.addPurposeBtn;
      CardView addPurposeBtn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (addPurposeBtn == null) {
        break missingId;
      }

      id = R.id.purposeToolbar;
      TransparentToolbar purposeToolbar = (TransparentToolbar) ViewFinder.findChildViewById(id, rootView);
      if (purposeToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the cast requires the root itself to
      // be a ConstraintLayout.
      return new FragmentPurposeTabBinding((ConstraintLayout) rootView, addPurposeBtn,
          purposeToolbar, tabLayout, viewPager);
    }
    // For example, if the toolbar is absent, the message ends with the resource name of
    // R.id.purposeToolbar, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
