package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

/**
 * A view binding of the {@code dialog_cvv} layout resource.
 *
 * <p>
 * To use it, call {@link #inflate} or {@link #bind} to create an instance of this class.
 * </p>
 */
public final class DialogCvvBinding implements ViewBinding {
  /**
   * The contents of the top-level view specified in the layout resource file.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnClose;

  public final Button btnConfirmar;

  public final TextInputEditText cvv;

  public final TextView titulo;

  private DialogCvvBinding(RelativeLayout rootView, ImageButton btnClose, Button btnConfirmar,
                           TextInputEditText cvv, TextView titulo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmar = btnConfirmar;
    this.cvv = cvv;
    this.titulo = titulo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the layout's root layout params are not resolved against
   * any container.
   */
  public static DialogCvvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCvvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root can be bound first; attaching here
    // instead would make inflate return the parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_cvv, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy, failing on the first of btnClose, btnConfirmar, cvv and
   * titulo that is absent.
   */
  public static DialogCvvBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnClose;
      ImageButton btnClose = ViewFinder.find(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = ViewFinder.find(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.cvv;
      TextInputEditText cvv = ViewFinder.find(id, rootView);
      if (cvv == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = ViewFinder.find(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other view throws
      // ClassCastException.
      return new DialogCvvBinding((RelativeLayout) rootView, btnClose, btnConfirmar, cvv, titulo);
    }
    // Reached only by a break, so id holds the first lookup that returned null; later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
