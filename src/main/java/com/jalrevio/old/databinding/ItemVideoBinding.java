/*
 * Wraps the item_video layout in a binding object; its LinearLayout root holds one
 * DetailedLargeImageComponent. The inflate overloads build the tree and pass it to bind. bind
 * looks up that single child and either constructs the binding or throws naming the missing ID.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.old.ResourceIds;
import com.jalrevio.ui.components.DetailedLargeImageComponent;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A component from the app's UI package, and bind casts to this exact type.
   */
  @NonNull
  public final DetailedLargeImageComponent videoItemList;

  private ItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull DetailedLargeImageComponent videoItemList) {
    this.rootView = rootView;
    this.videoItemList = videoItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the item_video root
    // that bind expects.
    View root = inflater.inflate(ResourceIds.layout.item_video, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.id.videoItemList;
      DetailedLargeImageComponent videoItemList =
          (DetailedLargeImageComponent) ViewFinder.findChildViewById(id, rootView);
      if (videoItemList == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemVideoBinding((LinearLayout) rootView, videoItemList);
    }
    // Reached only when videoItemList is null, so id always names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
