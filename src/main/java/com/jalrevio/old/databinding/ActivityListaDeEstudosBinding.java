/*
 * Gives typed access to the three views of the activity_lista_de_estudos layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up icCompartilhar,
 * recyclerEstudos and toolbar in that order and constructs the binding only when all three exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityListaDeEstudosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton icCompartilhar;

  @NonNull
  public final RecyclerView recyclerEstudos;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListaDeEstudosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton icCompartilhar, @NonNull RecyclerView recyclerEstudos,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icCompartilhar = icCompartilhar;
    this.recyclerEstudos = recyclerEstudos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaDeEstudosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaDeEstudosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs; the
    // addView that follows attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_lista_de_estudos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaDeEstudosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only recyclerEstudos is missing, icCompartilhar passes, id becomes the
    // recyclerEstudos id, the break skips the toolbar lookup, and the exception names
    // recyclerEstudos.
    missingId: {
      id = ResourceIds.id.icCompartilhar;
      ImageButton icCompartilhar = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (icCompartilhar == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerEstudos;
      RecyclerView recyclerEstudos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerEstudos == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityListaDeEstudosBinding((ConstraintLayout) rootView, icCompartilhar,
          recyclerEstudos, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
