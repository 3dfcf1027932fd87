package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

/**
 * A view binding class for the layout {@code custom_spinner_item.xml}. This class provides convenient access to the views defined in
 * the layout file.
 */
public final class CustomSpinnerItemBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the root layout file.
   */
  @NonNull
  private final TextView rootView;

  /**
   * The same view as the root.
   */
  @NonNull
  public final TextView itemText;

  private CustomSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is the only failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single TextView, so itemText and the root are the same object; changing one
    // changes what the other shows.
    TextView view = (TextView) rootView;
    return new CustomSpinnerItemBinding((TextView) rootView, view);
  }
}
