/*
 * Holds typed references to the toolbar, a ConstraintLayout and a RecyclerView of the
 * fragment_files layout, and offers the entry points that create a binding for it. Each bind or
 * inflate overload without a component passes DataBindingUtil's default component to its sibling
 * overload. That sibling hands the fragment_files layout id to ViewDataBinding and casts the
 * result to this type.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.kids.AppResources;

public abstract class FragmentFilesBinding extends ViewDataBinding {
  public final ConstraintLayout clFilesList;

  public final RecyclerView rvFilesList;

  public final MaterialToolbar toolbar;

  /**
   * Stores the three views as final fields after the base class has recorded the root and the
   * number of observed local fields; callers pass in views that are already resolved and cast.
   */
  public FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilesList, RecyclerView rvFilesList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilesList = clFilesList;
    this.rvFilesList = rvFilesList;
    this.toolbar = toolbar;
  }

  public static FragmentFilesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesBinding bind(View view, Object component) {
    return (FragmentFilesBinding)bind(component, view, AppResources.layout.fragment_files);
  }

  public static FragmentFilesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentFilesBinding)inflateInternal(inflater, AppResources.layout.fragment_files, root, attachToRoot, component);
  }

  public static FragmentFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned unattached.
    return (FragmentFilesBinding)inflateInternal(inflater, AppResources.layout.fragment_files, null, false, component);
  }
}
