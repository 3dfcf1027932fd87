/*
 * Binds radio_main, whose root is a LinearLayout, not a ConstraintLayout, holding three ImageViews
 * and a TextView. Both inflate overloads inflate the layout detached and pass its root to bind.
 * bind finds btnPauseRadio, btnPlayRadio, imgRadio and textRadio in that order, then calls the
 * private constructor. If a child is missing, bind throws a NullPointerException naming the first
 * id that came back null.
 */
package com.jalrevio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.home.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class RadioMainBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPauseRadio;

  @NonNull
  public final ImageView btnPlayRadio;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView textRadio;

  private RadioMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPauseRadio,
      @NonNull ImageView btnPlayRadio, @NonNull ImageView imgRadio, @NonNull TextView textRadio) {
    this.rootView = rootView;
    this.btnPauseRadio = btnPauseRadio;
    this.btnPlayRadio = btnPlayRadio;
    this.imgRadio = imgRadio;
    this.textRadio = textRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root; with true, inflate would return
    // parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.radio_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Example: if btnPlayRadio is absent, btnPauseRadio is found first, id is R.id.btnPlayRadio
      // at the break, imgRadio and textRadio are never searched, and the message names
      // btnPlayRadio.
      id = R.id.btnPauseRadio;
      ImageView btnPauseRadio = ViewFinder.findViewById(id, rootView);
      if (btnPauseRadio == null) {
        break missingId;
      }

      id = R.id.btnPlayRadio;
      ImageView btnPlayRadio = ViewFinder.findViewById(id, rootView);
      if (btnPlayRadio == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = ViewFinder.findViewById(id, rootView);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.textRadio;
      TextView textRadio = ViewFinder.findViewById(id, rootView);
      if (textRadio == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a view of any other type throws ClassCastException here.
      return new RadioMainBinding((LinearLayout) rootView, btnPauseRadio, btnPlayRadio, imgRadio,
          textRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
