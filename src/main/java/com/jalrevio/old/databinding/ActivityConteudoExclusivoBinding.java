/*
 * Binds the activity_conteudo_exclusivo layout: two labels, a RecyclerView and a Toolbar, held in
 * final fields under a ConstraintLayout root. The inflate methods build the layout and hand its
 * root to bind. bind looks up the four children in order, and the first one it cannot find ends
 * the binding with a NullPointerException naming that resource. bind casts the root to
 * ConstraintLayout, so the layout must use one at the top.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityConteudoExclusivoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelEventoConteudo;

  @NonNull
  public final TextView labelSelecionaConteudo;

  @NonNull
  public final RecyclerView recyclerConteudoExclusivo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConteudoExclusivoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelEventoConteudo, @NonNull TextView labelSelecionaConteudo,
      @NonNull RecyclerView recyclerConteudoExclusivo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.labelEventoConteudo = labelEventoConteudo;
    this.labelSelecionaConteudo = labelSelecionaConteudo;
    this.recyclerConteudoExclusivo = recyclerConteudoExclusivo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConteudoExclusivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConteudoExclusivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still supplies layout
    // params. Attaching is done below by addView, so bind always receives the layout root and not
    // the parent.
    View root = inflater.inflate(ResourceIds.layout.activity_conteudo_exclusivo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConteudoExclusivoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // id is set before each lookup so the exception after the block names the view that failed,
      // for example label_seleciona_conteudo if the second lookup returns null.
      id = ResourceIds.id.label_evento_conteudo;
      TextView labelEventoConteudo = (TextView) ViewFinder.findChildView(id, rootView);
      if (labelEventoConteudo == null) {
        break missingId;
      }

      id = ResourceIds.id.label_seleciona_conteudo;
      TextView labelSelecionaConteudo = (TextView) ViewFinder.findChildView(id, rootView);
      if (labelSelecionaConteudo == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_conteudo_exclusivo;
      RecyclerView recyclerConteudoExclusivo = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerConteudoExclusivo == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityConteudoExclusivoBinding((ConstraintLayout) rootView, labelEventoConteudo,
          labelSelecionaConteudo, recyclerConteudoExclusivo, toolbar);
    }
    // Converts the last ID tried into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
