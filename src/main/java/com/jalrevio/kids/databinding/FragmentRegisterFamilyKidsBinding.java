/*
 * Declares the typed views of the fragment_register_family_kids layout, among them the family name
 * input, the chosen photo and the register button. Alongside them sit the RegisterFamilyViewModel
 * variable and the static factories. Component-free bind and inflate overloads pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads give this
 * layout's id to ViewDataBinding and cast the returned binding. The view model is handed over
 * through the abstract setVm and read back from mVm by getVm.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.kids.AppResources;
import com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.RegisterFamilyViewModel;

public abstract class FragmentRegisterFamilyKidsBinding extends ViewDataBinding {
  public final Button btnRegister;

  public final ConstraintLayout clBody;

  public final ConstraintLayout clFamilyPhoto;

  public final TextInputEditText etFamilyName;

  public final FloatingActionButton fabAddPhoto;

  public final ImageView ivFamilyChoosen;

  public final ImageView ivImageBtn;

  public final TextInputLayout tilInputLayout;

  public final MaterialToolbar toolbar;

  public final TextView tvLegenda;

  /**
   * Null until setVm is called on the concrete binding.
   */
  protected RegisterFamilyViewModel mVm;

  /**
   * Receives views already resolved by a subclass; _localFieldCount is passed on to size the base
   * class's table of observed fields.
   */
  public FragmentRegisterFamilyKidsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, ConstraintLayout clBody,
      ConstraintLayout clFamilyPhoto, TextInputEditText etFamilyName,
      FloatingActionButton fabAddPhoto, ImageView ivFamilyChoosen, ImageView ivImageBtn,
      TextInputLayout tilInputLayout, MaterialToolbar toolbar, TextView tvLegenda) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.clBody = clBody;
    this.clFamilyPhoto = clFamilyPhoto;
    this.etFamilyName = etFamilyName;
    this.fabAddPhoto = fabAddPhoto;
    this.ivFamilyChoosen = ivFamilyChoosen;
    this.ivImageBtn = ivImageBtn;
    this.tilInputLayout = tilInputLayout;
    this.toolbar = toolbar;
    this.tvLegenda = tvLegenda;
  }

  public static FragmentRegisterFamilyKidsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterFamilyKidsBinding bind(View view, Object component) {
    // ViewDataBinding.bind is given this layout's id together with the view, and its result is
    // cast to this type.
    return (FragmentRegisterFamilyKidsBinding)bind(component, view, AppResources.layout.fragment_register_family_kids);
  }

  public static FragmentRegisterFamilyKidsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterFamilyKidsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentRegisterFamilyKidsBinding)inflateInternal(inflater, AppResources.layout.fragment_register_family_kids, root, attachToRoot, component);
  }

  public static FragmentRegisterFamilyKidsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterFamilyKidsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added to a
    // container by the caller.
    return (FragmentRegisterFamilyKidsBinding)inflateInternal(inflater, AppResources.layout.fragment_register_family_kids, null, false, component);
  }

  public abstract void setVm(RegisterFamilyViewModel vm);

  public RegisterFamilyViewModel getVm() {
    return mVm;
  }
}
