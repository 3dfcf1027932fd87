/*
 * Wraps the period_item layout, a LinearLayout root holding two TextViews, period and
 * timeIndicator. Either inflate overload creates the views and defers to bind. bind finds both
 * text views by id under the root and throws if either is missing, so a returned binding has no
 * null field.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class PeriodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView timeIndicator;

  private PeriodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView period,
      @NonNull TextView timeIndicator) {
    this.rootView = rootView;
    this.period = period;
    this.timeIndicator = timeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the add below happens only on request; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run period first, then timeIndicator; the first one not found becomes the id
    // reported after the block.
    missingId: {
      id = R.id.period;
      TextView period = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (period == null) {
        break missingId;
      }

      id = R.id.timeIndicator;
      TextView timeIndicator = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (timeIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PeriodItemBinding((LinearLayout) rootView, period, timeIndicator);
    }
    // The message carries the id's resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
