package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

/**
 * A view binding of the {@code dialog_inscricao_boleto} layout resource.
 *
 * <p>
 * To use it, call {@link #inflate} or {@link #bind} to create an instance of this class.
 * </p>
 */
public final class DialogInscricaoBoletoBinding implements ViewBinding {
  /**
   * The contents of the top-level view specified in the layout resource file.
   */
  private final LinearLayout rootView;

  public final Button btnFinalizar;

  public final TextView textSubtitle;

  public final TextView textTitle;

  private DialogInscricaoBoletoBinding(LinearLayout rootView, Button btnFinalizar,
                                       TextView textSubtitle, TextView textTitle) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInscricaoBoletoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInscricaoBoletoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind receives the layout root rather than the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(ResourceIds.layout.dialog_inscricao_boleto, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires btnFinalizar, textSubtitle and textTitle under rootView; the first absent one is
   * reported by resource name.
   */
  public static DialogInscricaoBoletoBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnFinalizar;
      Button btnFinalizar = ViewFinder.find(id, rootView);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = ResourceIds.id.textSubtitle;
      TextView textSubtitle = ViewFinder.find(id, rootView);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.textTitle;
      TextView textTitle = ViewFinder.find(id, rootView);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new DialogInscricaoBoletoBinding((LinearLayout) rootView, btnFinalizar, textSubtitle,
          textTitle);
    }
    // Only reachable through a break, which always follows the assignment of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
