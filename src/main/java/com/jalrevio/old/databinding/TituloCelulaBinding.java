/*
 * Binds the titulo_celula layout, a ConstraintLayout root with one required TextView, and exposes
 * that TextView as a final field. Both inflate overloads inflate without attaching, add the root
 * to parent only on request, then call bind, which throws a NullPointerException naming the id if
 * the titulo view is absent.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class TituloCelulaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titulo;

  private TituloCelulaBinding(ConstraintLayout rootView, TextView titulo) {
    this.rootView = rootView;
    this.titulo = titulo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TituloCelulaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TituloCelulaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only supplies layout parameters; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(ResourceIds.layout.titulo_celula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TituloCelulaBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      return new TituloCelulaBinding((ConstraintLayout) rootView, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
