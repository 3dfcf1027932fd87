/*
 * Binds the item_visitante layout to typed fields: a CardView root with two LinearLayout
 * containers and two TextViews. Inflation goes through bind. bind resolves the four children in
 * order and builds the instance through the private constructor, or throws naming the first ID it
 * could not find.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ItemVisitanteBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, and getRoot returns the same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerAdicionarVisitante;

  @NonNull
  public final LinearLayout containerExcluirVisitante;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtNome;

  private ItemVisitanteBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerAdicionarVisitante,
      @NonNull LinearLayout containerExcluirVisitante, @NonNull TextView txtEmail,
      @NonNull TextView txtNome) {
    this.rootView = rootView;
    this.containerAdicionarVisitante = containerAdicionarVisitante;
    this.containerExcluirVisitante = containerExcluirVisitante;
    this.txtEmail = txtEmail;
    this.txtNome = txtNome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitanteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. addView below does the attaching when
    // asked, so bind always receives the item_visitante root.
    View root = inflater.inflate(ResourceIds.layout.item_visitante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitanteBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Resource IDs in this layout mix snake_case and camelCase. The lookup uses each ID as
      // declared, whatever the field is called.
      id = ResourceIds.id.container_adicionar_visitante;
      LinearLayout containerAdicionarVisitante =
          (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (containerAdicionarVisitante == null) {
        break missingId;
      }

      id = ResourceIds.id.container_excluir_visitante;
      LinearLayout containerExcluirVisitante =
          (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (containerExcluirVisitante == null) {
        break missingId;
      }

      id = ResourceIds.id.txtEmail;
      TextView txtEmail = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.txtNome;
      TextView txtNome = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNome == null) {
        break missingId;
      }

      // The CardView cast is the last check, so a root of another type fails here only after all
      // four children were found.
      return new ItemVisitanteBinding((CardView) rootView, containerAdicionarVisitante,
          containerExcluirVisitante, txtEmail, txtNome);
    }
    // Example: if only txtNome is absent, the first three lookups pass and id is
    // ResourceIds.id.txtNome when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
