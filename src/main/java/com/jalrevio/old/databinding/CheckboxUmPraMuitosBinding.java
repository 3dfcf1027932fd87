/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes its two required
 * LinearLayout children as fields. Both inflate methods end in bind, which looks up the two
 * children by id in order and throws naming the first one absent; otherwise it casts the root and
 * builds the binding through the private constructor.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code checkbox_um_pra_muitos.xml}. This class provides convenient access to the views defined in
 * the layout file.
 */
public final class CheckboxUmPraMuitosBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the root layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children are non-null in any built binding, since bind refuses to construct one when
   * either lookup fails.
   */
  @NonNull
  public final LinearLayout checkBoxDynamic;

  @NonNull
  public final LinearLayout checkboxesMenores;

  private CheckboxUmPraMuitosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkBoxDynamic, @NonNull LinearLayout checkboxesMenores) {
    this.rootView = rootView;
    this.checkBoxDynamic = checkBoxDynamic;
    this.checkboxesMenores = checkboxesMenores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxUmPraMuitosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxUmPraMuitosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the returned view is the layout root that
    // bind expects; attaching, if asked, follows as a separate addView.
    View root = inflater.inflate(ResourceIds.layout.checkbox_um_pra_muitos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxUmPraMuitosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = ResourceIds.id.checkBoxDynamic;
      LinearLayout checkBoxDynamic = ViewFinder.findView(id, rootView);
      if (checkBoxDynamic == null) {
        break missingId;
      }

      id = ResourceIds.id.checkboxesMenores;
      LinearLayout checkboxesMenores = ViewFinder.findView(id, rootView);
      if (checkboxesMenores == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CheckboxUmPraMuitosBinding((ConstraintLayout) rootView, checkBoxDynamic,
          checkboxesMenores);
    }
    // Example: when checkBoxDynamic is found but checkboxesMenores is not, id holds the second id
    // here and the message names checkboxesMenores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
