/*
 * Binds the views of one dialog layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up a button, an image and two text views
 * by id, and builds the binding only if all four are found. Callers then reach the views through
 * the public fields and the top view through getRoot.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

/**
 * A view binding of the {@code dialog_informacao_dinheiro} layout resource.
 *
 * <p>
 * To use it, call {@link #inflate} or {@link #bind} to create an instance of this class.
 * </p>
 */
public final class DialogInformacaoDinheiroBinding implements ViewBinding {
  /**
   * The contents of the top-level view specified in the layout resource file.
   */
  private final ConstraintLayout rootView;

  public final Button btnEntendi;

  public final ImageView icDinheiro;

  public final TextView textInformacao;

  public final TextView tituloInformacao;

  private DialogInformacaoDinheiroBinding(ConstraintLayout rootView, Button btnEntendi,
                                          ImageView icDinheiro, TextView textInformacao,
                                          TextView tituloInformacao) {
    this.rootView = rootView;
    this.btnEntendi = btnEntendi;
    this.icDinheiro = icDinheiro;
    this.textInformacao = textInformacao;
    this.tituloInformacao = tituloInformacao;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogInformacaoDinheiroBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  public static DialogInformacaoDinheiroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching, when asked for, happens on the next line, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_informacao_dinheiro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view, so only that view is reported.
   * For example, if btnEntendi is found but icDinheiro is not, id still holds
   * ResourceIds.id.icDinheiro when the block is left.
   */
  public static DialogInformacaoDinheiroBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnEntendi;
      Button btnEntendi = ViewFinder.find(id, rootView);
      if (btnEntendi == null) {
        break missingId;
      }

      id = ResourceIds.id.icDinheiro;
      ImageView icDinheiro = ViewFinder.find(id, rootView);
      if (icDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.textInformacao;
      TextView textInformacao = ViewFinder.find(id, rootView);
      if (textInformacao == null) {
        break missingId;
      }

      id = ResourceIds.id.tituloInformacao;
      TextView tituloInformacao = ViewFinder.find(id, rootView);
      if (tituloInformacao == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogInformacaoDinheiroBinding((ConstraintLayout) rootView, btnEntendi, icDinheiro,
          textInformacao, tituloInformacao);
    }
    // Reached only through a break, so id names the missing view. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
