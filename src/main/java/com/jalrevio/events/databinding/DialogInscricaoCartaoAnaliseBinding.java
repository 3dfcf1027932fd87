package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

/**
 * A view binding of the {@code dialog_inscricao_cartao_analise} layout resource.
 *
 * <p>
 * To use it, call {@link #inflate} or {@link #bind} to create an instance of this class.
 * </p>
 */
public final class DialogInscricaoCartaoAnaliseBinding implements ViewBinding {
  /**
   * The contents of the top-level view specified in the layout resource file.
   */
  private final LinearLayout rootView;

  public final Button btnFinalizarCartao;

  private DialogInscricaoCartaoAnaliseBinding(LinearLayout rootView, Button btnFinalizarCartao) {
    this.rootView = rootView;
    this.btnFinalizarCartao = btnFinalizarCartao;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInscricaoCartaoAnaliseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInscricaoCartaoAnaliseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; attaching is done separately below.
    View root = inflater.inflate(ResourceIds.layout.dialog_inscricao_cartao_analise, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs only btnFinalizarCartao; if it is absent the error names that id.
   */
  public static DialogInscricaoCartaoAnaliseBinding bind(View rootView) {
    // The lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnFinalizarCartao;
      Button btnFinalizarCartao = ViewFinder.find(id, rootView);
      if (btnFinalizarCartao == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new DialogInscricaoCartaoAnaliseBinding((LinearLayout) rootView, btnFinalizarCartao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
