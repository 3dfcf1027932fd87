/*
 * Binds the fragment_event layout, whose ConstraintLayout root holds a RecyclerView, a TextView
 * and a ProgressBar. Both inflate overloads hand the inflated root to bind. bind finds the three
 * children in a fixed order and passes them to the private constructor, the only place the final
 * fields are set. If a child is absent, bind throws a NullPointerException that names that child's
 * layout id.
 */
package com.jalrevio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.home.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventRecycler;

  @NonNull
  public final TextView msgFail;

  @NonNull
  public final ProgressBar progress;

  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventRecycler, @NonNull TextView msgFail, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.eventRecycler = eventRecycler;
    this.msgFail = msgFail;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML get no parent layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind receives the right
    // view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run eventRecycler, msgFail, then progress. If msgFail is missing, id still holds
      // R.id.msgFail at the break, progress is never searched, and the message names msgFail.
      id = R.id.eventRecycler;
      RecyclerView eventRecycler = ViewFinder.findViewById(id, rootView);
      if (eventRecycler == null) {
        break missingId;
      }

      id = R.id.msgFail;
      TextView msgFail = ViewFinder.findViewById(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewFinder.findViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      return new FragmentEventBinding((ConstraintLayout) rootView, eventRecycler, msgFail,
          progress);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
