/*
 * Binds the item_menu layout, whose root is a ConstraintLayout, to a second ConstraintLayout, an
 * icon and a title: inflate creates the tree and hands it to bind, which checks the three children
 * in order and throws on the first one absent.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundItemMenu;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundItemMenu, @NonNull ImageView itemIcon,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.backgroundItemMenu = backgroundItemMenu;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind; the one-argument form inflates with no parent, so the root gets no
   * parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // backgroundItemMenu is resolved first, so if it is missing the error names it even when
    // itemIcon or itemTitle are also absent.
    missingId: {
      id = ResourceIds.id.backgroundItemMenu;
      ConstraintLayout backgroundItemMenu =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (backgroundItemMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.itemIcon;
      ImageView itemIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.itemTitle;
      TextView itemTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (itemTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; the same object passed in as
      // rootView becomes the value of getRoot.
      return new ItemMenuBinding((ConstraintLayout) rootView, backgroundItemMenu, itemIcon,
          itemTitle);
    }
    // Only reached through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
