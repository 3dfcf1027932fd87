/*
 * Declares the data-binding type for activity_type_communication. It exposes the included
 * component_empty_types binding as msgFail, along with a RecyclerView, a TextView and a toolbar.
 * Every inflate and bind overload passes this layout id on to the data binding library. The
 * library then obtains the concrete class from DataBinderMapperImpl, which returns
 * ActivityTypeCommunicationBindingImpl when the root tag matches.
 */
package com.jalrevio.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.communication.R;
import com.jalrevio.ui.components.TransparentToolbar;

public abstract class ActivityTypeCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final ComponentEmptyTypesBinding msgFail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textPublicationType;

  @NonNull
  public final TransparentToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, which covers
   * msgFail.
   */
  public ActivityTypeCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentEmptyTypesBinding msgFail, RecyclerView recycler, TextView textPublicationType,
      TransparentToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgFail = msgFail;
    this.recycler = recycler;
    this.textPublicationType = textPublicationType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTypeCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes no component, so the root is not attached to any
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityTypeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTypeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_type_communication, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTypeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_type_communication, null, false, component);
  }

  /**
   * The view must be the root of an activity_type_communication tree that still carries its layout
   * tag, or the mapper throws.
   */
  public static ActivityTypeCommunicationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTypeCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding, which for this layout id is
    // ActivityTypeCommunicationBindingImpl.
    return (ActivityTypeCommunicationBinding)ViewDataBinding.bind(component, view, R.layout.activity_type_communication);
  }
}
