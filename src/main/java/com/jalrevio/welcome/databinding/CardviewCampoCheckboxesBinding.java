/*
 * Gives typed access to the two views of the cardview_campo_checkboxes layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind finds checkBoxDynamic1 and then
 * textTitleDynamicField1, and throws a NullPointerException naming the first one that is absent.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CardviewCampoCheckboxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so it is a container rather than a single checkbox view.
   */
  @NonNull
  public final LinearLayout checkBoxDynamic1;

  @NonNull
  public final TextView textTitleDynamicField1;

  private CardviewCampoCheckboxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkBoxDynamic1, @NonNull TextView textTitleDynamicField1) {
    this.rootView = rootView;
    this.checkBoxDynamic1 = checkBoxDynamic1;
    this.textTitleDynamicField1 = textTitleDynamicField1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCampoCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCampoCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind. A supplied parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.cardview_campo_checkboxes, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCampoCheckboxesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id is set before each lookup, so if checkBoxDynamic1 is found but textTitleDynamicField1
      // is not, the message names R.id.textTitleDynamicField1.
      id = R.id.checkBoxDynamic1;
      LinearLayout checkBoxDynamic1 = ViewFinder.findChildViewById(id, rootView);
      if (checkBoxDynamic1 == null) {
        break missingId;
      }

      id = R.id.textTitleDynamicField1;
      TextView textTitleDynamicField1 = ViewFinder.findChildViewById(id, rootView);
      if (textTitleDynamicField1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new CardviewCampoCheckboxesBinding((ConstraintLayout) rootView, checkBoxDynamic1,
          textTitleDynamicField1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
