/*
 * Declares the typed fields for the fragment_checkin_kid layout on top of the data binding
 * library's ViewDataBinding. The static inflate and bind methods fill in the default binding
 * component from DataBindingUtil when the caller gives none, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Those library calls
 * choose the concrete subclass and build the instance, so this class is never instantiated
 * directly.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.kids.AppResources;

public abstract class FragmentCheckinKidBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheckinKids;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
   * unchanged. The three views are stored once and never reassigned.
   */
  public FragmentCheckinKidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCheckinKids, TextView textView7, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckinKids = rvCheckinKids;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  /**
   * The resulting view has no parent and is not attached.
   */
  @NonNull
  public static FragmentCheckinKidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
   * root, if given, only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinKidBinding>inflateInternal(inflater, AppResources.layout.fragment_checkin_kid, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinKidBinding>inflateInternal(inflater, AppResources.layout.fragment_checkin_kid, null, false, component);
  }

  @NonNull
  public static FragmentCheckinKidBinding bind(@NonNull View view) {
    // Passes the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_checkin_kid hierarchy, because the
   * layout id determines which binding class the library creates.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinKidBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckinKidBinding)bind(component, view, AppResources.layout.fragment_checkin_kid);
  }
}
