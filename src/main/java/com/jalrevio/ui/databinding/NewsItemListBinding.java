/*
 * Wraps the news_item_list layout, a LinearLayout root holding one DetailedLargeImageComponent:
 * inflate creates the tree and bind finds that single child, returning a binding for both or
 * throwing if the child is absent.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.ui.ResourceIds;
import com.jalrevio.ui.components.DetailedLargeImageComponent;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class NewsItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailedLargeImageComponent newsItemList;

  private NewsItemListBinding(@NonNull LinearLayout rootView,
      @NonNull DetailedLargeImageComponent newsItemList) {
    this.rootView = rootView;
    this.newsItemList = newsItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only through addView when attachToParent is true; passing
   * parent to the inflater just supplies layout params, and a null parent with true fails at
   * addView.
   */
  @NonNull
  public static NewsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.news_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // With a single lookup, the only error this block can produce names newsItemList; a child of
    // another class fails the cast first with ClassCastException.
    missingId: {
      id = ResourceIds.id.newsItemList;
      DetailedLargeImageComponent newsItemList =
          (DetailedLargeImageComponent) ViewFinder.findChildViewById(id, rootView);
      if (newsItemList == null) {
        break missingId;
      }

      return new NewsItemListBinding((LinearLayout) rootView, newsItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
