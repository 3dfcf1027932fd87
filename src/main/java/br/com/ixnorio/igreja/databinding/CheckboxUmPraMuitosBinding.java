/*
 * Wraps the inflated checkbox_um_pra_muitos layout, a ConstraintLayout root holding two
 * LinearLayouts, so callers reach those views through fields instead of repeating lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by ID and
 * creates the instance, and it can also be called by itself on a tree that was inflated elsewhere.
 */
package br.com.ixnorio.igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.ixnorio.igreja.R;

public final class CheckboxUmPraMuitosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkboxPrincipal;

  @NonNull
  public final LinearLayout checkboxesMenores;

  private CheckboxUmPraMuitosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkboxPrincipal, @NonNull LinearLayout checkboxesMenores) {
    this.rootView = rootView;
    this.checkboxPrincipal = checkboxPrincipal;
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
    // Passing false here keeps the inflater from attaching the view, so parent only supplies
    // layout params. Attaching happens on the next line when asked, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_um_pra_muitos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxUmPraMuitosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id naming the
    // first view that was not found. For example, if checkboxPrincipal is found but
    // checkboxesMenores is not, the message names checkboxesMenores.
    missingId: {
      id = R.id.checkboxPrincipal;
      LinearLayout checkboxPrincipal = rootView.findViewById(id);
      if (checkboxPrincipal == null) {
        break missingId;
      }

      id = R.id.checkboxesMenores;
      LinearLayout checkboxesMenores = rootView.findViewById(id);
      if (checkboxesMenores == null) {
        break missingId;
      }

      // The cast expects the given view to be a ConstraintLayout, and any other root type fails
      // here with a ClassCastException.
      return new CheckboxUmPraMuitosBinding((ConstraintLayout) rootView, checkboxPrincipal,
          checkboxesMenores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
