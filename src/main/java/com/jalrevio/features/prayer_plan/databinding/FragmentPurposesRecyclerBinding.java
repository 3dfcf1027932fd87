/*
 * Wraps the fragment_purposes_recycler layout, whose root is itself the only bound view, a
 * RecyclerView. inflate builds the view and passes it to bind. bind does no child lookup and casts
 * the root, so getRoot() and horizontalPurposesRecycler hold the same object.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;

public final class FragmentPurposesRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView horizontalPurposesRecycler;

  private FragmentPurposesRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView horizontalPurposesRecycler) {
    this.rootView = rootView;
    this.horizontalPurposesRecycler = horizontalPurposesRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurposesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurposesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purposes_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurposesRecyclerBinding bind(@NonNull View rootView) {
    // No lookup runs on this path, so without this check a null root would pass both casts and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView horizontalPurposesRecycler = (RecyclerView) rootView;

    return new FragmentPurposesRecyclerBinding((RecyclerView) rootView,
        horizontalPurposesRecycler);
  }
}
