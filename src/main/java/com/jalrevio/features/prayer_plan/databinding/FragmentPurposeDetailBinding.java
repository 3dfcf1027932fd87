/*
 * Binds the fragment_purpose_detail layout, whose ConstraintLayout root holds a MaterialToolbar, a
 * check-in Button, a ProgressBar and its text, several TextViews, an ImageView, a header
 * ConstraintLayout, a plain View and a RecyclerView. inflate turns the resource into a view tree
 * and passes its root to bind. bind resolves twelve children in alphabetical order and builds the
 * binding only when all are present. Every field is final, so the references stay tied to the tree
 * they were found in.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class FragmentPurposeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkInBtn;

  /**
   * Declared as View rather than a subclass, so bind accepts whatever view carries this id without
   * a cast.
   */
  @NonNull
  public final View curveLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final ImageView didCheckIn;

  @NonNull
  public final ConstraintLayout logoBackGround;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialToolbar purposeDetailToolbar;

  @NonNull
  public final TextView purposePeriod;

  @NonNull
  public final TextView purposeTitleName;

  @NonNull
  public final RecyclerView recyclerCheckIns;

  /**
   * Takes twelve children plus the root. Argument order must match the call at the end of bind:
   * several parameters share the TextView type, so a swap would still compile.
   */
  private FragmentPurposeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkInBtn, @NonNull View curveLayout, @NonNull TextView date,
      @NonNull TextView dayNumber, @NonNull ImageView didCheckIn,
      @NonNull ConstraintLayout logoBackGround, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull MaterialToolbar purposeDetailToolbar,
      @NonNull TextView purposePeriod, @NonNull TextView purposeTitleName,
      @NonNull RecyclerView recyclerCheckIns) {
    this.rootView = rootView;
    this.checkInBtn = checkInBtn;
    this.curveLayout = curveLayout;
    this.date = date;
    this.dayNumber = dayNumber;
    this.didCheckIn = didCheckIn;
    this.logoBackGround = logoBackGround;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.purposeDetailToolbar = purposeDetailToolbar;
    this.purposePeriod = purposePeriod;
    this.purposeTitleName = purposeTitleName;
    this.recyclerCheckIns = recyclerCheckIns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurposeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurposeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the following addView, so
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_purpose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurposeDetailBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks both date and progressBar, the chain stops at date, id stays R.id.date,
    // and the message names only that view.
    missingId: {
      id = R.id.checkInBtn;
      // If checkInBtn is declared as another view type in the layout, this cast throws
      // ClassCastException instead of breaking out.
      Button checkInBtn = (Button) ViewFinder.findChildViewById(id, rootView);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.curveLayout;
      View curveLayout = ViewFinder.findChildViewById(id, rootView);
      if (curveLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.dayNumber;
      TextView dayNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.didCheckIn;
      ImageView didCheckIn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (didCheckIn == null) {
        break missingId;
      }

      id = R.id.logoBackGround;
      ConstraintLayout logoBackGround =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (logoBackGround == null) {
        break missingId;
      }

      // progressBar is found by id only; this class never touches its range or progress.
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

      id = R.id.purposeDetailToolbar;
      MaterialToolbar purposeDetailToolbar =
          (MaterialToolbar) ViewFinder.findChildViewById(id, rootView);
      if (purposeDetailToolbar == null) {
        break missingId;
      }

      id = R.id.purposePeriod;
      TextView purposePeriod = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (purposePeriod == null) {
        break missingId;
      }

      id = R.id.purposeTitleName;
      TextView purposeTitleName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (purposeTitleName == null) {
        break missingId;
      }

      id = R.id.recyclerCheckIns;
      RecyclerView recyclerCheckIns = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerCheckIns == null) {
        break missingId;
      }

      return new FragmentPurposeDetailBinding((ConstraintLayout) rootView, checkInBtn, curveLayout,
          date, dayNumber, didCheckIn, logoBackGround, progressBar, progressText,
          purposeDetailToolbar, purposePeriod, purposeTitleName, recyclerCheckIns);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so the message shows
    // which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
