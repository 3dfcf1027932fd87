/*
 * Wraps a button_amem layout whose root must be a CardView and which exposes no child views;
 * inflate creates the view and bind wraps it.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.jalrevio.ui.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ButtonAmemBinding implements ViewBinding {
  private final CardView rootView;

  private ButtonAmemBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ButtonAmemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonAmemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false defers attaching, which addView does only when attachToParent is true; a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.button_amem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonAmemBinding bind(View rootView) {
    // A non-null root that is not a CardView passes this check and fails on the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonAmemBinding((CardView) rootView);
  }
}
