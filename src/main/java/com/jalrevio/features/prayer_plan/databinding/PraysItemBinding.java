/*
 * Wraps the prays_item layout: a CardView root with four TextViews for the like count,
 * description, leader and topic. The inflate overloads create the view tree and pass it to bind.
 * bind resolves the four views by id in a fixed order and builds the binding only when all are
 * found; otherwise it names the first missing id in a NullPointerException. The card root stays
 * private and is reached through getRoot.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

import views.ViewFinder;

public final class PraysItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView numberLikes;

  @NonNull
  public final TextView prayDescription;

  @NonNull
  public final TextView prayLeader;

  @NonNull
  public final TextView prayTopic;

  private PraysItemBinding(@NonNull CardView rootView, @NonNull TextView numberLikes,
      @NonNull TextView prayDescription, @NonNull TextView prayLeader,
      @NonNull TextView prayTopic) {
    this.rootView = rootView;
    this.numberLikes = numberLikes;
    this.prayDescription = prayDescription;
    this.prayLeader = prayLeader;
    this.prayTopic = prayTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PraysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.prays_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraysItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is numberLikes, prayDescription, prayLeader, prayTopic; if both prayLeader and
    // prayTopic were absent, only prayLeader is reported, because the break happens at the first
    // null.
    missingId: {
      id = R.id.numberLikes;
      TextView numberLikes = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (numberLikes == null) {
        break missingId;
      }

      id = R.id.prayDescription;
      TextView prayDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (prayDescription == null) {
        break missingId;
      }

      id = R.id.prayLeader;
      TextView prayLeader = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (prayLeader == null) {
        break missingId;
      }

      id = R.id.prayTopic;
      TextView prayTopic = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (prayTopic == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView.
      return new PraysItemBinding((CardView) rootView, numberLikes, prayDescription, prayLeader,
          prayTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
