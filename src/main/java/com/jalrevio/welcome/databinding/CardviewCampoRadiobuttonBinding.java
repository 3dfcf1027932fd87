/*
 * Binds a card layout made of a radio group and a title text. inflate builds the views from the
 * layout resource, optionally adds them to a parent, and hands the root to bind. bind looks up
 * both children by id and wraps them together with the root, so callers get either a complete
 * binding or an exception naming the absent view.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.welcome.R;

import views.ViewFinder;

public final class CardviewCampoRadiobuttonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioGroup radioGroup3;

  public final TextView textTitleDynamicField3;

  private CardviewCampoRadiobuttonBinding(ConstraintLayout rootView,
      RadioGroup radioGroup3, TextView textTitleDynamicField3) {
    this.rootView = rootView;
    this.radioGroup3 = radioGroup3;
    this.textTitleDynamicField3 = textTitleDynamicField3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardviewCampoRadiobuttonBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static CardviewCampoRadiobuttonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself, because
    // inflating with attach set to true would return the parent instead; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_campo_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardviewCampoRadiobuttonBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // still holding the failed lookup; for example, a null radio group leaves id at
    // R.id.radioGroup3.
    missingId: {
      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = (RadioGroup) ViewFinder.findChildView(id, rootView);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.textTitleDynamicField3;
      TextView textTitleDynamicField3 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textTitleDynamicField3 == null) {
        break missingId;
      }

      return new CardviewCampoRadiobuttonBinding((ConstraintLayout) rootView, radioGroup3,
          textTitleDynamicField3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
