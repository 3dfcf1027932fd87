/*
 * Wraps a common_edit_text layout under a ConstraintLayout root holding a TextInputEditText and a
 * TextInputLayout. bind looks up ed before edLayout and, if either is absent, throws with the
 * first missing id's name. Both inflate overloads create the view and delegate to bind.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CommonEditTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText ed;

  public final TextInputLayout edLayout;

  private CommonEditTextBinding(ConstraintLayout rootView, TextInputEditText ed,
      TextInputLayout edLayout) {
    this.rootView = rootView;
    this.ed = ed;
    this.edLayout = edLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; addView attaches the view
    // afterwards when requested, and a null parent there throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.common_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonEditTextBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.ed;
      TextInputEditText ed = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (ed == null) {
        break missingId;
      }

      id = ResourceIds.id.edLayout;
      TextInputLayout edLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (edLayout == null) {
        break missingId;
      }

      // The root is cast only now; a root of another type throws ClassCastException after both
      // children pass.
      return new CommonEditTextBinding((ConstraintLayout) rootView, ed, edLayout);
    }
    // If both children are missing, id is ed's, since the block exits on the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
