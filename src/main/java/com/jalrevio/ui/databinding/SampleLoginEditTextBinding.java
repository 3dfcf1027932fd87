/*
 * Binds the sample_login_edit_text layout: inflate creates the ConstraintLayout tree and bind
 * fetches four required children by id, namely ed, edLayout, edTitle and errorText, returning them
 * in a binding with final fields or throwing with the first id that is missing.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SampleLoginEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText ed;

  @NonNull
  public final TextInputLayout edLayout;

  @NonNull
  public final TextView edTitle;

  @NonNull
  public final TextView errorText;

  private SampleLoginEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ed, @NonNull TextInputLayout edLayout, @NonNull TextView edTitle,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.ed = ed;
    this.edLayout = edLayout;
    this.edTitle = edTitle;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLoginEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; addView attaches the root
   * afterwards when attachToParent is true, and that path requires parent to be non-null.
   */
  @NonNull
  public static SampleLoginEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.sample_login_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLoginEditTextBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Lookups run ed, edLayout, edTitle, errorText; a break on the first null leaves id at that
    // lookup, so a layout lacking both edTitle and errorText reports edTitle.
    missingId: {
      id = ResourceIds.id.ed;
      TextInputEditText ed = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (ed == null) {
        break missingId;
      }

      id = ResourceIds.id.edLayout;
      // edLayout is looked up by its own id after ed; the cast to TextInputLayout throws
      // ClassCastException if that id names a view of another class.
      TextInputLayout edLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (edLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.edTitle;
      TextView edTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (edTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.errorText;
      TextView errorText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (errorText == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, once all four children are known to exist.
      return new SampleLoginEditTextBinding((ConstraintLayout) rootView, ed, edLayout, edTitle,
          errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
