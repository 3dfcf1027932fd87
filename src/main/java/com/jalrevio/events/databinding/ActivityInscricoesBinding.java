/*
 * Provides typed, non-null fields for the seven required child views of the activity_inscricoes
 * layout: two ToggleButtons, a container, a message label, a ProgressBar, a RecyclerView and a
 * toolbar, all under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up each id in declaration order and stops at the first one that returns null. In that
 * case no instance is created, and a NullPointerException names the missing resource.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityInscricoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two toggle fields are separate views; this class sets no link between their checked
   * states, so any grouping has to be handled by the code that uses them.
   */
  @NonNull
  public final ToggleButton btnFiltrarAndamento;

  @NonNull
  public final ToggleButton btnFiltrarFinalizado;

  @NonNull
  public final ConstraintLayout filterGroup;

  @NonNull
  public final TextView msgFail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerIngressos;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so callers obtain instances only through bind, which has checked every argument for
   * null.
   */
  private ActivityInscricoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnFiltrarAndamento, @NonNull ToggleButton btnFiltrarFinalizado,
      @NonNull ConstraintLayout filterGroup, @NonNull TextView msgFail,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerIngressos,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnFiltrarAndamento = btnFiltrarAndamento;
    this.btnFiltrarFinalizado = btnFiltrarFinalizado;
    this.filterGroup = filterGroup;
    this.msgFail = msgFail;
    this.progress = progress;
    this.recyclerIngressos = recyclerIngressos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as the concrete ConstraintLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityInscricoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInscricoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(ResourceIds.layout.activity_inscricoes, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInscricoesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id unchanged, so the throw below knows which
    // view was missing.
    missingId: {
      id = ResourceIds.id.btnFiltrarAndamento;
      // A view with this id that is not a ToggleButton makes the cast throw ClassCastException
      // instead of the missing-view error.
      ToggleButton btnFiltrarAndamento = (ToggleButton) ViewFinder.find(id, rootView);
      if (btnFiltrarAndamento == null) {
        break missingId;
      }

      id = ResourceIds.id.btnFiltrarFinalizado;
      ToggleButton btnFiltrarFinalizado = (ToggleButton) ViewFinder.find(id, rootView);
      if (btnFiltrarFinalizado == null) {
        break missingId;
      }

      id = ResourceIds.id.filterGroup;
      ConstraintLayout filterGroup = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (filterGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.msgFail;
      TextView msgFail = (TextView) ViewFinder.find(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      // The ProgressBar is required like every other view, so a layout without it fails to bind
      // even though no other field depends on it.
      ProgressBar progress = (ProgressBar) ViewFinder.find(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerIngressos;
      RecyclerView recyclerIngressos = (RecyclerView) ViewFinder.find(id, rootView);
      if (recyclerIngressos == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityInscricoesBinding((ConstraintLayout) rootView, btnFiltrarAndamento,
          btnFiltrarFinalizado, filterGroup, msgFail, progress, recyclerIngressos, toolbar);
    }
    // Example: if progress is absent but the views before it are present, the message ends with
    // the full resource name of the progress id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
