/*
 * Wraps the activity_prayer_plan layout in a typed holder. inflate builds the view tree and hands
 * its root to bind, which finds the nav_host_fragment child and stores it with the root. Both
 * inflate overloads end in bind, so a binding always holds every view it declares, or it is never
 * created.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class ActivityPrayerPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPrayerPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.main = main;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root rather than the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prayer_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as both rootView and main. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment =
          (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityPrayerPlanBinding((ConstraintLayout) rootView, main, navHostFragment);
    }
    // This line is reached only through break, so id still holds nav_host_fragment.
    // getResourceName turns it into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
