/*
 * Declares the binding for the social project layout: it holds the six views the layout exposes,
 * including a ViewPager with a CirclePageIndicator, and the SocialProjectViewModel variable.
 * Static factories inflate or bind fragment_social_project, and a concrete subclass supplies setVm
 * and the update logic.
 */
package com.jalrevio.ministries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.ministries.R;
import com.jalrevio.ministries.presentation.social_project.SocialProjectViewModel;
import com.jalrevio.ui.page_indicator.CirclePageIndicator;

public abstract class FragmentSocialProjectBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView msgFail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through the subclass's setVm and returned by getVm; it may be null.
   */
  @Bindable
  protected SocialProjectViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots; the views are stored
   * in the order they are passed.
   */
  public FragmentSocialProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, TextView msgFail, MaterialToolbar toolbar,
      TextView tvDescription, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.msgFail = msgFail;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable SocialProjectViewModel vm);

  @Nullable
  public SocialProjectViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default component from DataBindingUtil to the overload below that takes one.
   */
  @NonNull
  public static FragmentSocialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_social_project; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<FragmentSocialProjectBinding>inflateInternal(inflater, R.layout.fragment_social_project, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the view is not attached.
    return ViewDataBinding.<FragmentSocialProjectBinding>inflateInternal(inflater, R.layout.fragment_social_project, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding made for fragment_social_project.
    return (FragmentSocialProjectBinding)bind(component, view, R.layout.fragment_social_project);
  }
}
