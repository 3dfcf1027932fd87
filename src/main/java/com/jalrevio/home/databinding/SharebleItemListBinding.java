/*
 * Binds shareble_item_list, a LinearLayout root that holds one required DetailedItemMenuComponent.
 * Both inflate overloads inflate the layout detached and pass its root to bind. bind finds the
 * component by id and calls the private constructor, or throws a NullPointerException naming the
 * id if the lookup returns null.
 */
package com.jalrevio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.home.R;
import com.jalrevio.ui.components.DetailedItemMenuComponent;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SharebleItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailedItemMenuComponent sharableItemList;

  private SharebleItemListBinding(@NonNull LinearLayout rootView,
      @NonNull DetailedItemMenuComponent sharableItemList) {
    this.rootView = rootView;
    this.sharableItemList = sharableItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharebleItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharebleItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent; parent still sets layout params.
    View root = inflater.inflate(R.layout.shareble_item_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharebleItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.sharableItemList;
      DetailedItemMenuComponent sharableItemList = ViewFinder.findViewById(id, rootView);
      if (sharableItemList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SharebleItemListBinding((LinearLayout) rootView, sharableItemList);
    }
    // Reached only through the break, so id is always R.id.sharableItemList here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
