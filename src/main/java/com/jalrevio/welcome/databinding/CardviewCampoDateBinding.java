/*
 * Gives typed access to the two views of the cardview_campo_date layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and call bind. bind looks up
 * textDateDynamicField4 and textTitleDynamicField4 in that order, throwing a NullPointerException
 * that names whichever is found missing first.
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

public final class CardviewCampoDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextInputEditText, so the field's text is editable, unlike the TextView title beside it.
   */
  @NonNull
  public final TextInputEditText textDateDynamicField4;

  @NonNull
  public final TextView textTitleDynamicField4;

  private CardviewCampoDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textDateDynamicField4, @NonNull TextView textTitleDynamicField4) {
    this.rootView = rootView;
    this.textDateDynamicField4 = textDateDynamicField4;
    this.textTitleDynamicField4 = textTitleDynamicField4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCampoDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCampoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attaching, when requested, happens next
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_campo_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCampoDateBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id tracks the current lookup. If textDateDynamicField4 is missing, the message names
      // R.id.textDateDynamicField4, and the title view is never looked up.
      id = R.id.textDateDynamicField4;
      TextInputEditText textDateDynamicField4 = ViewFinder.findChildViewById(id, rootView);
      if (textDateDynamicField4 == null) {
        break missingId;
      }

      id = R.id.textTitleDynamicField4;
      TextView textTitleDynamicField4 = ViewFinder.findChildViewById(id, rootView);
      if (textTitleDynamicField4 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a ConstraintLayout root.
      return new CardviewCampoDateBinding((ConstraintLayout) rootView, textDateDynamicField4,
          textTitleDynamicField4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
