/*
 * Binds the sample_error_component layout, whose FrameLayout root also serves as errorLayout,
 * together with a close icon, an error icon and an error text. inflate builds the tree and bind
 * looks up the three children, throwing with the first missing id or returning a binding in which
 * rootView and errorLayout are the same object.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SampleErrorComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView errorText;

  private SampleErrorComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView errorIcon,
      @NonNull FrameLayout errorLayout, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleErrorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleErrorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.sample_error_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleErrorComponentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Only closeIcon, errorIcon and errorText are looked up, in that order; errorLayout needs no
    // lookup, so it can never be the id named in the error.
    missingId: {
      id = ResourceIds.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (errorIcon == null) {
        break missingId;
      }

      // errorLayout is the root itself, not a child; if the root is not a FrameLayout this cast
      // throws ClassCastException before errorText is even checked.
      FrameLayout errorLayout = (FrameLayout) rootView;

      id = ResourceIds.id.errorText;
      TextView errorText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (errorText == null) {
        break missingId;
      }

      return new SampleErrorComponentBinding((FrameLayout) rootView, closeIcon, errorIcon,
          errorLayout, errorText);
    }
    // Reached only through a break, with id equal to closeIcon, errorIcon or errorText, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
