/*
 * Holds typed references to the fragment_todos_pedidos layout: four children found by id (an
 * ImageView, a LinearLayout, a RecyclerView and a plain View) and the root ConstraintLayout,
 * exposed both privately and as the public constraintLayout field. inflate turns the layout into
 * views and hands its root to bind. bind checks the four children in order through ViewFinder and
 * constructs the binding only when all exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.jalrevio.prayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.prayer.R;

import views.ViewFinder;

public final class FragmentTodosPedidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centeredDrawable;

  /**
   * Refers to the root view itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout msgFail;

  @NonNull
  public final RecyclerView recyclerAllPrayers;

  @NonNull
  public final View roundedBackground;

  private FragmentTodosPedidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centeredDrawable, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout msgFail, @NonNull RecyclerView recyclerAllPrayers,
      @NonNull View roundedBackground) {
    this.rootView = rootView;
    this.centeredDrawable = centeredDrawable;
    this.constraintLayout = constraintLayout;
    this.msgFail = msgFail;
    this.recyclerAllPrayers = recyclerAllPrayers;
    this.roundedBackground = roundedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodosPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodosPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent;
    // attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_todos_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodosPedidosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step records its id before the search, so a break leaves id at the missing view and
    // skips the remaining lookups.
    missingId: {
      id = R.id.centered_drawable;
      ImageView centeredDrawable = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (centeredDrawable == null) {
        break missingId;
      }

      // Set by casting the root directly, with no id and no null check; it throws
      // ClassCastException if the root is another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.msgFail;
      LinearLayout msgFail = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = R.id.recyclerAllPrayers;
      RecyclerView recyclerAllPrayers = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerAllPrayers == null) {
        break missingId;
      }

      id = R.id.rounded_background;
      // Not cast, so any view class under this id satisfies the lookup.
      View roundedBackground = ViewFinder.findChildViewById(id, rootView);
      if (roundedBackground == null) {
        break missingId;
      }

      return new FragmentTodosPedidosBinding((ConstraintLayout) rootView, centeredDrawable,
          constraintLayout, msgFail, recyclerAllPrayers, roundedBackground);
    }
    // The recorded id is converted to its resource name, for example package:id/msgFail when
    // msgFail is absent, and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
