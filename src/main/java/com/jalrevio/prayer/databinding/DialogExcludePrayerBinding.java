/*
 * Holds typed references to the three child views of the dialog_exclude_prayer layout, an
 * ImageButton and two Buttons, under a CardView root. inflate creates the layout and passes its
 * root to bind, which finds each child by id through ViewFinder and builds the binding only if all
 * three exist; otherwise it throws with the missing id.
 */
package com.jalrevio.prayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.prayer.R;

import views.ViewFinder;

public final class DialogExcludePrayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton botaoX;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnExcluir;

  private DialogExcludePrayerBinding(@NonNull CardView rootView, @NonNull ImageButton botaoX,
      @NonNull Button btnCancelar, @NonNull Button btnExcluir) {
    this.rootView = rootView;
    this.botaoX = botaoX;
    this.btnCancelar = btnCancelar;
    this.btnExcluir = btnExcluir;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExcludePrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcludePrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the CardView root itself is returned; attaching, if asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exclude_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcludePrayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view.
    missingId: {
      id = R.id.botaoX;
      ImageButton botaoX = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (botaoX == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelar == null) {
        break missingId;
      }

      // The btnExcluir field is looked up under the btn_excluir id, so renaming that id in the
      // layout changes this lookup.
      id = R.id.btn_excluir;
      Button btnExcluir = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnExcluir == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a layout with a different root type fails with
      // ClassCastException.
      return new DialogExcludePrayerBinding((CardView) rootView, botaoX, btnCancelar, btnExcluir);
    }
    // getResourceName turns the stored id into a name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
