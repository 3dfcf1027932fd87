/*
 * Declares the typed view references of the fragment_manage_family layout, the
 * ManageFamilyViewModel variable that drives it, and the static factories that create a binding.
 * The bind and inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads hand the fragment_manage_family layout id to
 * ViewDataBinding and cast the result. After creation, callers hand over the view model through
 * setVm, which FragmentManageFamilyBindingImpl implements by storing it in mVm, marking it dirty
 * and requesting a rebind. getVm reads mVm back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrevio.kids.AppResources;
import com.jalrevio.kids.ui.feature.manage.component.ButtonManagementComponent;
import com.jalrevio.kids.ui.feature.manage.presentation.viewmodel.ManageFamilyViewModel;

public abstract class FragmentManageFamilyBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; the implementation passes null here
   * when no view with that id was mapped.
   */
  public final BtQrCodeBinding btnQrCode;

  public final ConstraintLayout clFamilyData;

  public final ConstraintLayout clFamilyManager;

  public final LinearLayout clFamilyMenu;

  public final ConstraintLayout clFamilyPhoto;

  public final ConstraintLayout clScrollViewContent;

  public final TextView etFamilyName;

  public final FloatingActionButton fabAddPhoto;

  public final ButtonManagementComponent ilCheckout;

  public final ButtonManagementComponent ilCrianca;

  public final ButtonManagementComponent ilMaterials;

  public final ButtonManagementComponent ilResponsavel;

  public final ImageView ivEditName;

  public final ImageView ivFamilyPhoto;

  public final ImageView ivImageBtn;

  public final RecyclerView rvManageKids;

  public final View separator;

  public final MaterialToolbar toolbar;

  public final TextView tvFamilyID;

  public final TextView tvLegenda;

  /**
   * Stays null until setVm is called; the implementation then treats every view model value as
   * null.
   */
  protected ManageFamilyViewModel mVm;

  /**
   * Takes every view already resolved and cast by the subclass; _localFieldCount sizes the base
   * class's table of observed LiveData slots.
   */
  public FragmentManageFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtQrCodeBinding btnQrCode, ConstraintLayout clFamilyData, ConstraintLayout clFamilyManager,
      LinearLayout clFamilyMenu, ConstraintLayout clFamilyPhoto,
      ConstraintLayout clScrollViewContent, TextView etFamilyName, FloatingActionButton fabAddPhoto,
      ButtonManagementComponent ilCheckout, ButtonManagementComponent ilCrianca,
      ButtonManagementComponent ilMaterials, ButtonManagementComponent ilResponsavel,
      ImageView ivEditName, ImageView ivFamilyPhoto, ImageView ivImageBtn,
      RecyclerView rvManageKids, View separator, MaterialToolbar toolbar, TextView tvFamilyID,
      TextView tvLegenda) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrCode = btnQrCode;
    this.clFamilyData = clFamilyData;
    this.clFamilyManager = clFamilyManager;
    this.clFamilyMenu = clFamilyMenu;
    this.clFamilyPhoto = clFamilyPhoto;
    this.clScrollViewContent = clScrollViewContent;
    this.etFamilyName = etFamilyName;
    this.fabAddPhoto = fabAddPhoto;
    this.ilCheckout = ilCheckout;
    this.ilCrianca = ilCrianca;
    this.ilMaterials = ilMaterials;
    this.ilResponsavel = ilResponsavel;
    this.ivEditName = ivEditName;
    this.ivFamilyPhoto = ivFamilyPhoto;
    this.ivImageBtn = ivImageBtn;
    this.rvManageKids = rvManageKids;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvFamilyID = tvFamilyID;
    this.tvLegenda = tvLegenda;
  }

  public static FragmentManageFamilyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageFamilyBinding bind(View view, Object component) {
    return (FragmentManageFamilyBinding)bind(component, view, AppResources.layout.fragment_manage_family);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; either way the binding for it is
   * returned.
   */
  public static FragmentManageFamilyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageFamilyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentManageFamilyBinding)inflateInternal(inflater, AppResources.layout.fragment_manage_family, root, attachToRoot, component);
  }

  public static FragmentManageFamilyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the view comes back
   * detached.
   */
  @Deprecated
  public static FragmentManageFamilyBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentManageFamilyBinding)inflateInternal(inflater, AppResources.layout.fragment_manage_family, null, false, component);
  }

  /**
   * Abstract so the concrete binding controls how the new view model marks dirty flags and
   * schedules a rebind.
   */
  public abstract void setVm(ManageFamilyViewModel vm);

  public ManageFamilyViewModel getVm() {
    return mVm;
  }
}
