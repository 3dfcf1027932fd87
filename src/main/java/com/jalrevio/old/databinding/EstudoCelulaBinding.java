/*
 * Binds the estudo_celula layout, a ConstraintLayout root holding one button and two divider
 * views. The inflate overloads create the tree and call bind. bind looks up the three IDs in order
 * and throws naming the first one that is missing.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class EstudoCelulaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  /**
   * Typed as plain View, so the layout may use any widget for this ID without a cast failure.
   */
  public final View divider1;

  public final View divider2;

  private EstudoCelulaBinding(ConstraintLayout rootView, Button button,
      View divider1, View divider2) {
    this.rootView = rootView;
    this.button = button;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EstudoCelulaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EstudoCelulaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView when attachToParent is true, and then a null parent
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.estudo_celula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EstudoCelulaBinding bind(View rootView) {
    // Set before each lookup so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = ResourceIds.id.button;
      Button button = (Button) ViewFinder.find(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.id.divider1;
      // No cast is applied here, so only a null result can stop binding at this step.
      View divider1 = ViewFinder.find(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = ResourceIds.id.divider2;
      View divider2 = ViewFinder.find(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a ConstraintLayout.
      return new EstudoCelulaBinding((ConstraintLayout) rootView, button, divider1, divider2);
    }
    // Example: if divider2 alone is absent, button and divider1 succeed, id holds divider2, and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
