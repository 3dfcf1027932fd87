/*
 * Abstract binding for the view-info checkout layout. It exposes typed references to the register
 * button, the kid and responsible-person sections, their photos and text views, the toolbar and a
 * nested CheckoutTicketLayoutBinding, together with the bound ViewInfoCheckoutViewModel. Every
 * inflate and bind overload passes R.layout.fragment_view_info_checkout to ViewDataBinding, and
 * the non-deprecated ones fill in DataBindingUtil's default component. Callers attach the view
 * model through the abstract setVm and read it back with getVm.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalrevio.kids.R;
import com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel;

public abstract class FragmentViewInfoCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout clKidInfo;

  @NonNull
  public final ConstraintLayout clResponsableInfo;

  @NonNull
  public final ShapeableImageView ivKidPerfilPhoto;

  @NonNull
  public final ShapeableImageView ivResponsablePerfilPhoto;

  @NonNull
  public final LinearLayout llKidResponsableInfo;

  /**
   * ticketLayout is a binding rather than a view, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final CheckoutTicketLayoutBinding ticketLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvKidAgeRoom;

  @NonNull
  public final TextView tvKidName;

  @NonNull
  public final TextView tvKidTitle;

  @NonNull
  public final TextView tvResponsableEmail;

  @NonNull
  public final TextView tvResponsableName;

  @NonNull
  public final TextView tvResponsableTelephone;

  @NonNull
  public final TextView tvResponsableTitle;

  /**
   * Set by the concrete setVm; getVm returns null until a view model has been attached.
   */
  @Bindable
  protected ViewInfoCheckoutViewModel mVm;

  /**
   * Each view and the nested binding are assigned once here into final fields; the local field
   * count goes to the superclass.
   */
  public FragmentViewInfoCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, ConstraintLayout clKidInfo,
      ConstraintLayout clResponsableInfo, ShapeableImageView ivKidPerfilPhoto,
      ShapeableImageView ivResponsablePerfilPhoto, LinearLayout llKidResponsableInfo,
      CheckoutTicketLayoutBinding ticketLayout, MaterialToolbar toolbar, TextView tvKidAgeRoom,
      TextView tvKidName, TextView tvKidTitle, TextView tvResponsableEmail,
      TextView tvResponsableName, TextView tvResponsableTelephone, TextView tvResponsableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.clKidInfo = clKidInfo;
    this.clResponsableInfo = clResponsableInfo;
    this.ivKidPerfilPhoto = ivKidPerfilPhoto;
    this.ivResponsablePerfilPhoto = ivResponsablePerfilPhoto;
    this.llKidResponsableInfo = llKidResponsableInfo;
    this.ticketLayout = ticketLayout;
    this.toolbar = toolbar;
    this.tvKidAgeRoom = tvKidAgeRoom;
    this.tvKidName = tvKidName;
    this.tvKidTitle = tvKidTitle;
    this.tvResponsableEmail = tvResponsableEmail;
    this.tvResponsableName = tvResponsableName;
    this.tvResponsableTelephone = tvResponsableTelephone;
    this.tvResponsableTitle = tvResponsableTitle;
  }

  /**
   * The concrete class decides how a new view model is stored and when the views refresh.
   */
  public abstract void setVm(@Nullable ViewInfoCheckoutViewModel vm);

  @Nullable
  public ViewInfoCheckoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentViewInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the view-info checkout layout and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentViewInfoCheckoutBinding>inflateInternal(inflater, R.layout.fragment_view_info_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewInfoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere; the caller must add it.
    return ViewDataBinding.<FragmentViewInfoCheckoutBinding>inflateInternal(inflater, R.layout.fragment_view_info_checkout, null, false, component);
  }

  @NonNull
  public static FragmentViewInfoCheckoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewInfoCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_view_info_checkout.
    return (FragmentViewInfoCheckoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_view_info_checkout);
  }
}
