/*
 * Declares the binding for the ministries list layout: it holds the five views the layout exposes
 * and the MinistriesViewModel variable, and offers static factories that inflate or bind that
 * layout, while a concrete subclass supplies setVm and the update logic.
 */
package com.jalrevio.ministries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.ministries.R;
import com.jalrevio.ministries.presentation.church_ministries.ministries.MinistriesViewModel;
import com.jalrevio.ui.components.TransparentToolbar;

public abstract class FragmentMinistriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView iconCircle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TransparentToolbar ministriesToolBar;

  @NonNull
  public final RecyclerView rvMinistries;

  @NonNull
  public final LinearLayout tvMessageFail;

  /**
   * Written by the subclass's setVm and read back by getVm; it may be null.
   */
  @Bindable
  protected MinistriesViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed slots the subclass
   * will use; the view arguments are stored as given.
   */
  public FragmentMinistriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView iconCircle, ImageView infoIcon, TransparentToolbar ministriesToolBar,
      RecyclerView rvMinistries, LinearLayout tvMessageFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCircle = iconCircle;
    this.infoIcon = infoIcon;
    this.ministriesToolBar = ministriesToolBar;
    this.rvMinistries = rvMinistries;
    this.tvMessageFail = tvMessageFail;
  }

  public abstract void setVm(@Nullable MinistriesViewModel vm);

  @Nullable
  public MinistriesViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * variants below.
   */
  @NonNull
  public static FragmentMinistriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMinistriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMinistriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinistriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ministries and returns its binding; with attachToRoot true the
    // new view is added to root.
    return ViewDataBinding.<FragmentMinistriesBinding>inflateInternal(inflater, R.layout.fragment_ministries, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMinistriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentMinistriesBinding>inflateInternal(inflater, R.layout.fragment_ministries, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMinistriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding made for fragment_ministries.
    return (FragmentMinistriesBinding)bind(component, view, R.layout.fragment_ministries);
  }
}
