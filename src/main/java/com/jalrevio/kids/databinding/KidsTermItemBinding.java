/*
 * Binds the kids_term_item layout, a FrameLayout root holding one RadioButton that bind finds by
 * id. The inflate overloads create the tree and route it through bind. bind throws a
 * NullPointerException carrying the resource name when the RadioButton is absent.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class KidsTermItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbCheckbox;

  private KidsTermItemBinding(@NonNull FrameLayout rootView, @NonNull RadioButton rbCheckbox) {
    this.rootView = rootView;
    this.rbCheckbox = rbCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsTermItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.kids_term_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsTermItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = AppResources.id.rbCheckbox;
      RadioButton rbCheckbox = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbCheckbox == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast.
      return new KidsTermItemBinding((FrameLayout) rootView, rbCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
