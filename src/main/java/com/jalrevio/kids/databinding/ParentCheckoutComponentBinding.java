/*
 * Declares the typed views and the bindable view-model slot of the parent_checkout_component
 * layout on top of ViewDataBinding, and leaves setVm to a concrete subclass. Its static inflate
 * and bind overloads fall back to DataBindingUtil's default component. They hand the layout id to
 * ViewDataBinding's inflateInternal or bind, which build or wrap the view tree and return the
 * binding registered for that layout.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrevio.kids.AppResources;
import com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel;

public abstract class ParentCheckoutComponentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPerfilPhoto;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last view model given to setVm; getVm returns it, and returns null before any model is set.
   */
  @Bindable
  protected SelectKidCheckoutViewModel mVm;

  public ParentCheckoutComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPerfilPhoto, TextView tvEmail, TextView tvName, TextView tvTelephone,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPerfilPhoto = ivPerfilPhoto;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTelephone = tvTelephone;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable SelectKidCheckoutViewModel vm);

  @Nullable
  public SelectKidCheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ParentCheckoutComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParentCheckoutComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentCheckoutComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is never attached.
    return ViewDataBinding.<ParentCheckoutComponentBinding>inflateInternal(inflater, AppResources.layout.parent_checkout_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ParentCheckoutComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<ParentCheckoutComponentBinding>inflateInternal(inflater, AppResources.layout.parent_checkout_component, parent, attachToParent, component);
  }

  @NonNull
  public static ParentCheckoutComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentCheckoutComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for this layout id is not of this type.
    return (ParentCheckoutComponentBinding)bind(component, view, AppResources.layout.parent_checkout_component);
  }
}
