/*
 * Holds typed handles to every view of the checkout_ticket_layout layout and a slot for a
 * ViewInfoCheckoutViewModel, and leaves the work of putting model values into the views to a
 * concrete subclass that implements setVm. The static inflate methods create the views from the
 * layout resource, and bind attaches to views that already exist. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one. A subclass must
 * find the views and pass them to the constructor in the order of its parameters.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrevio.kids.R;
import com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel;

public abstract class CheckoutTicketLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout clCheckinInfo;

  public final ConstraintLayout clCheckoutInfo;

  public final ConstraintLayout clContentInfo;

  public final ConstraintLayout clDateInfo;

  public final ConstraintLayout clTicketNumber;

  public final ImageView ivCalendarIcon;

  public final ImageView ivClockCheckoutIcon;

  public final ImageView ivClockIcon;

  public final ImageView ivTicketIcon;

  public final LinearLayout llCardContent;

  public final TextView tvCheckinInfo;

  public final TextView tvCheckinText;

  public final TextView tvCheckoutInfo;

  public final TextView tvCheckoutText;

  public final TextView tvDateInfo;

  public final TextView tvDateText;

  public final TextView tvTicketNumber;

  public final TextView tvTicketText;

  /**
   * Model last handed to setVm by the subclass; it is null until then, and getVm returns it as
   * stored.
   */
  protected ViewInfoCheckoutViewModel mVm;

  public CheckoutTicketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCheckinInfo, ConstraintLayout clCheckoutInfo,
      ConstraintLayout clContentInfo, ConstraintLayout clDateInfo, ConstraintLayout clTicketNumber,
      ImageView ivCalendarIcon, ImageView ivClockCheckoutIcon, ImageView ivClockIcon,
      ImageView ivTicketIcon, LinearLayout llCardContent, TextView tvCheckinInfo,
      TextView tvCheckinText, TextView tvCheckoutInfo, TextView tvCheckoutText,
      TextView tvDateInfo, TextView tvDateText, TextView tvTicketNumber, TextView tvTicketText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track,
    // so it can size its observer slots before any are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckinInfo = clCheckinInfo;
    this.clCheckoutInfo = clCheckoutInfo;
    this.clContentInfo = clContentInfo;
    this.clDateInfo = clDateInfo;
    this.clTicketNumber = clTicketNumber;
    this.ivCalendarIcon = ivCalendarIcon;
    this.ivClockCheckoutIcon = ivClockCheckoutIcon;
    this.ivClockIcon = ivClockIcon;
    this.ivTicketIcon = ivTicketIcon;
    this.llCardContent = llCardContent;
    this.tvCheckinInfo = tvCheckinInfo;
    this.tvCheckinText = tvCheckinText;
    this.tvCheckoutInfo = tvCheckoutInfo;
    this.tvCheckoutText = tvCheckoutText;
    this.tvDateInfo = tvDateInfo;
    this.tvDateText = tvDateText;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketText = tvTicketText;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind so the views pick up its values.
   */
  public abstract void setVm(ViewInfoCheckoutViewModel vm);

  public ViewInfoCheckoutViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters to the inflated view; with attachToRoot true it also becomes
   * the parent.
   */
  public static CheckoutTicketLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return CheckoutTicketLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTicketLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CheckoutTicketLayoutBinding>inflateInternal(inflater, R.layout.checkout_ticket_layout, root, attachToRoot, component);
  }

  public static CheckoutTicketLayoutBinding inflate(LayoutInflater inflater) {
    return CheckoutTicketLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTicketLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // No parent here, so the inflated layout is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<CheckoutTicketLayoutBinding>inflateInternal(inflater, R.layout.checkout_ticket_layout, null, false, component);
  }

  public static CheckoutTicketLayoutBinding bind(View view) {
    return CheckoutTicketLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTicketLayoutBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from checkout_ticket_layout; the cast
    // assumes the binding found for that view belongs to this layout.
    return (CheckoutTicketLayoutBinding)bind(component, view, R.layout.checkout_ticket_layout);
  }
}
