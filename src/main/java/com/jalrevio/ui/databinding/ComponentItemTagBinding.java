/*
 * Wraps a component_item_tag layout, a LinearLayout root with one TextView, textTag. inflate
 * builds the view, and bind requires textTag to be present and otherwise throws a
 * NullPointerException naming the id.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ComponentItemTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textTag;

  private ComponentItemTagBinding(LinearLayout rootView, TextView textTag) {
    this.rootView = rootView;
    this.textTag = textTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComponentItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentItemTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; addView attaches
    // the view when asked.
    View root = inflater.inflate(ResourceIds.layout.component_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentItemTagBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.textTag;
      TextView textTag = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after textTag is found.
      return new ComponentItemTagBinding((LinearLayout) rootView, textTag);
    }
    // With a single child, id can only be textTag's at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
