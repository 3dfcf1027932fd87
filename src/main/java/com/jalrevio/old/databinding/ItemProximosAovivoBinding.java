/*
 * Binds three views of the item_proximos_aovivo layout to fields under a FrameLayout root. The
 * inflate overloads create the layout and pass its root to bind, which requires every id and
 * throws naming the first one it cannot find.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

public final class ItemProximosAovivoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind stores whatever view has this id without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dataHora;

  @NonNull
  public final TextView titulo;

  private ItemProximosAovivoBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull TextView dataHora, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dataHora = dataHora;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProximosAovivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProximosAovivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_proximos_aovivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProximosAovivoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bottomLine, dataHora, titulo. The first null result breaks out with id still
    // naming that view.
    missingId: {
      id = ResourceIds.id.bottomLine;
      // No cast is applied, so only absence, never view type, can fail this step.
      View bottomLine = ViewFinder.findChildViewById(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = ResourceIds.id.dataHora;
      TextView dataHora = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dataHora == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemProximosAovivoBinding((FrameLayout) rootView, bottomLine, dataHora, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
