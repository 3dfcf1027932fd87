/*
 * Abstract binding for the terms-consent layout. It holds typed references to the layout's
 * buttons, checkboxes, scroll content, toolbar and text views, plus the bound TermsViewModel. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_terms_consents. The non-deprecated overloads supply DataBindingUtil's
 * default component. setVm is abstract: FragmentTermsConsentsBindingImpl stores the model in mVm
 * and schedules a rebind.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.kids.R;
import com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.TermsViewModel;

public abstract class FragmentTermsConsentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTermoAgree;

  @NonNull
  public final Button btnTermoCancel;

  @NonNull
  public final CheckBox cbTermA;

  @NonNull
  public final CheckBox cbTermB;

  @NonNull
  public final ConstraintLayout clScrollViewContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTermoBodyA;

  @NonNull
  public final TextView tvTermoBodyAuthorization;

  @NonNull
  public final TextView tvTermoTitulo;

  /**
   * Written by the subclass's setVm; getVm reads it back and returns null until a view model has
   * been set.
   */
  @Bindable
  protected TermsViewModel mVm;

  /**
   * The local field count goes to the superclass, and each view reference is assigned once here in
   * a final field.
   */
  public FragmentTermsConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTermoAgree, Button btnTermoCancel, CheckBox cbTermA, CheckBox cbTermB,
      ConstraintLayout clScrollViewContent, MaterialToolbar toolbar, TextView tvTermoBodyA,
      TextView tvTermoBodyAuthorization, TextView tvTermoTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTermoAgree = btnTermoAgree;
    this.btnTermoCancel = btnTermoCancel;
    this.cbTermA = cbTermA;
    this.cbTermB = cbTermB;
    this.clScrollViewContent = clScrollViewContent;
    this.toolbar = toolbar;
    this.tvTermoBodyA = tvTermoBodyA;
    this.tvTermoBodyAuthorization = tvTermoBodyAuthorization;
    this.tvTermoTitulo = tvTermoTitulo;
  }

  public abstract void setVm(@Nullable TermsViewModel vm);

  @Nullable
  public TermsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTermsConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and goes through the deprecated overload, which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the terms-consent layout and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentTermsConsentsBinding>inflateInternal(inflater, R.layout.fragment_terms_consents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsConsentsBinding>inflateInternal(inflater, R.layout.fragment_terms_consents, null, false, component);
  }

  @NonNull
  public static FragmentTermsConsentsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConsentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_terms_consents.
    return (FragmentTermsConsentsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_terms_consents);
  }
}
