/*
 * Binds menu_bottomsheet, a ConstraintLayout root holding an ImageView, a RecyclerView and a
 * TextView. Both inflate overloads inflate the layout detached and give its root to bind. bind
 * finds closeMenu, menuRecycler and titleMenu in that order and passes them to the private
 * constructor. A missing child ends bind with a NullPointerException naming its layout id.
 */
package com.jalrevio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.home.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class MenuBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeMenu;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final TextView titleMenu;

  /**
   * Private and fed only by bind, so the final fields are always non-null.
   */
  private MenuBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeMenu, @NonNull RecyclerView menuRecycler,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.closeMenu = closeMenu;
    this.menuRecycler = menuRecycler;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind needs; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.menu_bottomsheet, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomsheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Example: if menuRecycler is missing, closeMenu has already been found, id stays at
    // R.id.menuRecycler, titleMenu is skipped, and the message names menuRecycler.
    missingId: {
      id = R.id.closeMenu;
      ImageView closeMenu = ViewFinder.findViewById(id, rootView);
      if (closeMenu == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewFinder.findViewById(id, rootView);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      TextView titleMenu = ViewFinder.findViewById(id, rootView);
      if (titleMenu == null) {
        break missingId;
      }

      return new MenuBottomsheetBinding((ConstraintLayout) rootView, closeMenu, menuRecycler,
          titleMenu);
    }
    // getResourceName gives the readable package:type/entry form of the id captured at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
