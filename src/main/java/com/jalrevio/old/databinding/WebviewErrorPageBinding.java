/*
 * Binds the webview_error_page layout: a ConstraintLayout root with a title TextView, a
 * description TextView and a Button, each exposed as a final field. inflate creates and optionally
 * attaches the view tree, then bind looks up the three ids in order. It builds the binding only if
 * all are found, otherwise throwing a NullPointerException with the missing id's resource name.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class WebviewErrorPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionTextview;

  public final Button dialogButton;

  public final TextView titleTextview;

  private WebviewErrorPageBinding(ConstraintLayout rootView,
      TextView descriptionTextview, Button dialogButton,
      TextView titleTextview) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.dialogButton = dialogButton;
    this.titleTextview = titleTextview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WebviewErrorPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewErrorPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attachToParent controls only the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.webview_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewErrorPageBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // description_textview is checked first, then dialog_button, then title_textview, so with
      // several missing the message names the earliest in that order.
      id = ResourceIds.id.description_textview;
      TextView descriptionTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = ResourceIds.id.dialog_button;
      Button dialogButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (dialogButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title_textview;
      TextView titleTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleTextview == null) {
        break missingId;
      }

      // Only reached with all three views non-null; the root cast requires a ConstraintLayout or
      // throws ClassCastException.
      return new WebviewErrorPageBinding((ConstraintLayout) rootView, descriptionTextview,
          dialogButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
