/*
 * Binds the pergunta_checkbox layout, rooted at a LinearLayout, to a LinearLayout container and a
 * TextView. The inflate overloads inflate without attaching, add the root to parent only on
 * request, then call bind. bind resolves layoutCheckboxes, then perguntaCheck, and throws a
 * NullPointerException carrying the resource name of the first id whose lookup returns null.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PerguntaCheckboxBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A LinearLayout container that this class never adds children to or reads from; it only exposes
   * the reference.
   */
  public final LinearLayout layoutCheckboxes;

  public final TextView perguntaCheck;

  private PerguntaCheckboxBinding(LinearLayout rootView,
      LinearLayout layoutCheckboxes, TextView perguntaCheck) {
    this.rootView = rootView;
    this.layoutCheckboxes = layoutCheckboxes;
    this.perguntaCheck = perguntaCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PerguntaCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PerguntaCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.pergunta_checkbox, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PerguntaCheckboxBinding bind(View rootView) {
    int id;
    // layoutCheckboxes is looked up first, so if both ids are absent the exception names
    // layoutCheckboxes and perguntaCheck is never looked up.
    missingId: {
      id = ResourceIds.id.layoutCheckboxes;
      LinearLayout layoutCheckboxes = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (layoutCheckboxes == null) {
        break missingId;
      }

      id = ResourceIds.id.perguntaCheck;
      TextView perguntaCheck = (TextView) ViewFinder.findChild(id, rootView);
      if (perguntaCheck == null) {
        break missingId;
      }

      // Built only after both checks pass; casting rootView to LinearLayout throws
      // ClassCastException for any other root class.
      return new PerguntaCheckboxBinding((LinearLayout) rootView, layoutCheckboxes, perguntaCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
