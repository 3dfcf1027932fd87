/*
 * Binds the page_adapter_eventos layout, whose root must be a FrameLayout, to its single
 * RecyclerView. Both inflate overloads inflate without attaching, add the root to parent only when
 * asked, then call bind, which throws a NullPointerException naming the id if the RecyclerView
 * lookup returns null.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PageAdapterEventosBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Never null on a built instance, because bind checks it before the private constructor runs.
   */
  public final RecyclerView recyclerEventos;

  private PageAdapterEventosBinding(FrameLayout rootView,
      RecyclerView recyclerEventos) {
    this.rootView = rootView;
    this.recyclerEventos = recyclerEventos;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PageAdapterEventosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PageAdapterEventosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.page_adapter_eventos, parent, false);
    // Requires a non-null parent when true; the inflated root is added by hand so bind gets the
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageAdapterEventosBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.recyclerEventos;
      RecyclerView recyclerEventos = (RecyclerView) ViewFinder.findChild(id, rootView);
      if (recyclerEventos == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a root of another class throws ClassCastException
      // after the lookup has succeeded.
      return new PageAdapterEventosBinding((FrameLayout) rootView, recyclerEventos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
