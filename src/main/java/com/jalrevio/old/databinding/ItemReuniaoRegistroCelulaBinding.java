/*
 * Binds six views of the item_reuniao_registro_celula layout to typed fields under a FrameLayout
 * root: a button, two CardViews, two text fields and one untyped view. The inflate overloads
 * create the layout and delegate to bind. bind looks up each id in order and throws naming the
 * first one absent, so a returned binding has every field set.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemReuniaoRegistroCelulaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEstudo;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView horario;

  /**
   * Kept as plain View, so its view type is not checked by bind.
   */
  @NonNull
  public final View reportarReuniaoEstado;

  /**
   * Private; only bind calls it, after all six lookups returned non-null.
   */
  private ItemReuniaoRegistroCelulaBinding(@NonNull FrameLayout rootView, @NonNull Button btnEstudo,
      @NonNull CardView cardview1, @NonNull CardView cardview2, @NonNull TextView data,
      @NonNull TextView horario, @NonNull View reportarReuniaoEstado) {
    this.rootView = rootView;
    this.btnEstudo = btnEstudo;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.data = data;
    this.horario = horario;
    this.reportarReuniaoEstado = reportarReuniaoEstado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReuniaoRegistroCelulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReuniaoRegistroCelulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. The parent only yields layout params,
    // and attachToParent with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.item_reuniao_registro_celula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReuniaoRegistroCelulaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnEstudo, cardview1, cardview2, data, horario, reportar_reuniao_estado. The
    // first null breaks out with id still set to that view for the message.
    missingId: {
      id = ResourceIds.id.btnEstudo;
      Button btnEstudo = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnEstudo == null) {
        break missingId;
      }

      // cardview1 and cardview2 are both required; a layout with only one card fails at whichever
      // lookup finds nothing.
      id = ResourceIds.id.cardview1;
      CardView cardview1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardview1 == null) {
        break missingId;
      }

      id = ResourceIds.id.cardview2;
      CardView cardview2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardview2 == null) {
        break missingId;
      }

      id = ResourceIds.id.data;
      TextView data = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (data == null) {
        break missingId;
      }

      id = ResourceIds.id.horario;
      TextView horario = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (horario == null) {
        break missingId;
      }

      id = ResourceIds.id.reportar_reuniao_estado;
      // No cast here, so only the absence of this id can fail the step.
      View reportarReuniaoEstado = ViewFinder.findChildViewById(id, rootView);
      if (reportarReuniaoEstado == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top view has another type.
      return new ItemReuniaoRegistroCelulaBinding((FrameLayout) rootView, btnEstudo, cardview1,
          cardview2, data, horario, reportarReuniaoEstado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
