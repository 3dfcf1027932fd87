/*
 * Wraps the purpose_item layout: a CardView root containing an inner ConstraintLayout, a
 * LinearLayout, an icon, a progress bar with its text, and two TextViews for days and title.
 * Inflation always goes through bind. bind looks up all seven child views by id, stops at the
 * first one not found and reports it by resource name, so a constructed binding has every field
 * set. The fields are public and final, so callers can read them to fill the card but cannot
 * repoint them.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class PurposeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout newItemLayout;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView purposeDays;

  @NonNull
  public final TextView purposeTitle;

  private PurposeItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cardLayout,
      @NonNull LinearLayout newItemLayout, @NonNull ImageView notificationIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView purposeDays, @NonNull TextView purposeTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.newItemLayout = newItemLayout;
    this.notificationIcon = notificationIcon;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.purposeDays = purposeDays;
    this.purposeTitle = purposeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.purpose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in the order cardLayout through purposeTitle, and each break abandons the
    // rest: if progressBar is missing, progressText, purposeDays and purposeTitle are never looked
    // up, and the error names progressBar.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.newItemLayout;
      LinearLayout newItemLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (newItemLayout == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.purposeDays;
      TextView purposeDays = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (purposeDays == null) {
        break missingId;
      }

      id = R.id.purposeTitle;
      TextView purposeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (purposeTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new PurposeItemBinding((CardView) rootView, cardLayout, newItemLayout,
          notificationIcon, progressBar, progressText, purposeDays, purposeTitle);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
