/*
 * Binds the phone_layout layout to typed fields: a ConstraintLayout root with an AppCompatSpinner
 * and an AppCompatEditText. The inflate overloads hand the root to bind. bind resolves the spinner
 * first, then the edit field, and either constructs the binding or throws naming the missing ID.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from resource ID intl_phone_edit__country; the double underscore disappears in this
   * camelCase field name.
   */
  @NonNull
  public final AppCompatSpinner intlPhoneEditCountry;

  @NonNull
  public final AppCompatEditText intlPhoneEditPhone;

  private PhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner intlPhoneEditCountry,
      @NonNull AppCompatEditText intlPhoneEditPhone) {
    this.rootView = rootView;
    this.intlPhoneEditCountry = intlPhoneEditCountry;
    this.intlPhoneEditPhone = intlPhoneEditPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(ResourceIds.layout.phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      // IDs are spelled exactly as declared, including the double underscore, and must match the
      // layout resource.
      id = ResourceIds.id.intl_phone_edit__country;
      AppCompatSpinner intlPhoneEditCountry =
          (AppCompatSpinner) ViewFinder.findChildViewById(id, rootView);
      if (intlPhoneEditCountry == null) {
        break missingId;
      }

      id = ResourceIds.id.intl_phone_edit__phone;
      AppCompatEditText intlPhoneEditPhone =
          (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (intlPhoneEditPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast runs only after both children are
      // found.
      return new PhoneLayoutBinding((ConstraintLayout) rootView, intlPhoneEditCountry,
          intlPhoneEditPhone);
    }
    // Example: with the spinner present but the edit field absent, id is
    // ResourceIds.id.intl_phone_edit__phone when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
