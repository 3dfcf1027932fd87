/*
 * Binds the activity_list_comm layout: a ConstraintLayout root holding an image, a LinearLayout, a
 * RecyclerView, a plain View and a TransparentToolbar. inflate creates the tree and passes it to
 * bind. bind resolves the five ids in order and throws with the name of the first one not found.
 */
package com.jalrevio.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.communication.R;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityListCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centeredDrawable;

  @NonNull
  public final LinearLayout msgFail;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any view class under that id.
   */
  @NonNull
  public final View roundedBackground;

  @NonNull
  public final TransparentToolbar toolbar;

  private ActivityListCommBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centeredDrawable, @NonNull LinearLayout msgFail,
      @NonNull RecyclerView recycler, @NonNull View roundedBackground,
      @NonNull TransparentToolbar toolbar) {
    this.rootView = rootView;
    this.centeredDrawable = centeredDrawable;
    this.msgFail = msgFail;
    this.recycler = recycler;
    this.roundedBackground = roundedBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_list_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCommBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a root that lacks every view reports centered_drawable.
      id = R.id.centered_drawable;
      ImageView centeredDrawable = (ImageView) ViewFinder.findViewById(id, rootView);
      if (centeredDrawable == null) {
        break missingId;
      }

      id = R.id.msgFail;
      LinearLayout msgFail = (LinearLayout) ViewFinder.findViewById(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findViewById(id, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rounded_background;
      // Unlike the other lookups, this one has no cast, so only absence can fail here.
      View roundedBackground = ViewFinder.findViewById(id, rootView);
      if (roundedBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under R.id.toolbar must be a TransparentToolbar, or the cast throws
      // ClassCastException.
      TransparentToolbar toolbar = (TransparentToolbar) ViewFinder.findViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must also be a ConstraintLayout for
      // the cast to pass.
      return new ActivityListCommBinding((ConstraintLayout) rootView, centeredDrawable, msgFail,
          recycler, roundedBackground, toolbar);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
