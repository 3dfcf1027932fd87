/*
 * Wraps the activity_locais_pesquisa layout in typed references to its TextView, RecyclerView,
 * SearchView and Toolbar. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up msgFail, recyclerLocais, search and toolbar in that order and constructs the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id, so callers never receive a binding with null fields.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityLocaisPesquisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgFail;

  @NonNull
  public final RecyclerView recyclerLocais;

  /**
   * Typed as the AppCompat SearchView, so bind's cast fails with ClassCastException if the layout
   * uses the framework android.widget.SearchView under this id.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocaisPesquisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgFail, @NonNull RecyclerView recyclerLocais,
      @NonNull SearchView search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.msgFail = msgFail;
    this.recyclerLocais = recyclerLocais;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaisPesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaisPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for binding; parent
    // contributes only layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(ResourceIds.layout.activity_locais_pesquisa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaisPesquisaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If msgFail is absent, the block exits on the first check and none of the other three ids are
    // looked up.
    missingId: {
      id = ResourceIds.id.msgFail;
      TextView msgFail = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerLocais;
      RecyclerView recyclerLocais = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerLocais == null) {
        break missingId;
      }

      id = ResourceIds.id.search;
      SearchView search = (SearchView) ViewFinder.findChildViewById(id, rootView);
      if (search == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were non-null to get here; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityLocaisPesquisaBinding((ConstraintLayout) rootView, msgFail, recyclerLocais,
          search, toolbar);
    }
    // id holds the resource id of the failing lookup, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
