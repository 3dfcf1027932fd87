/*
 * Gives typed access to the two views of the cardview_campo_opinion layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up text2 and then textDateDynamicField2, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.jalrevio.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevio.welcome.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CardviewCampoOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text2;

  /**
   * An editable TextInputEditText, while text2 is a plain TextView.
   */
  @NonNull
  public final TextInputEditText textDateDynamicField2;

  private CardviewCampoOpinionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text2,
      @NonNull TextInputEditText textDateDynamicField2) {
    this.rootView = rootView;
    this.text2 = text2;
    this.textDateDynamicField2 = textDateDynamicField2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCampoOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCampoOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root for bind. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cardview_campo_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCampoOpinionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Because id is set before each lookup, a missing text2 is reported as R.id.text2, and
      // textDateDynamicField2 is never searched.
      id = R.id.text2;
      TextView text2 = ViewFinder.findChildViewById(id, rootView);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textDateDynamicField2;
      TextInputEditText textDateDynamicField2 = ViewFinder.findChildViewById(id, rootView);
      if (textDateDynamicField2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new CardviewCampoOpinionBinding((ConstraintLayout) rootView, text2,
          textDateDynamicField2);
    }
    // The missing id is converted to its resource name so the exception identifies it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
