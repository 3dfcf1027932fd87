/*
 * Binds the activity_sermon_notes layout to seven typed views held beside the ConstraintLayout
 * root: a Button, two ConstraintLayouts, an ImageView, a RecyclerView, a Toolbar and a TextView.
 * inflate produces the tree and defers to bind. bind checks each view in a fixed order and throws
 * at the first absent one, so a returned object never carries a null field. Callers either inflate
 * a fresh tree or bind one that already exists.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivitySermonNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNovaAnotacao;

  @NonNull
  public final ConstraintLayout clListaVazia;

  @NonNull
  public final ConstraintLayout clNovaAnotacao;

  @NonNull
  public final ImageView ivNoteIcon;

  @NonNull
  public final RecyclerView rvListaAnotacoes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListaVazia;

  /**
   * Stores the seven views found by bind plus the root. No checks are repeated here, so it relies
   * on bind having rejected any null.
   */
  private ActivitySermonNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNovaAnotacao, @NonNull ConstraintLayout clListaVazia,
      @NonNull ConstraintLayout clNovaAnotacao, @NonNull ImageView ivNoteIcon,
      @NonNull RecyclerView rvListaAnotacoes, @NonNull Toolbar toolbar,
      @NonNull TextView tvListaVazia) {
    this.rootView = rootView;
    this.btnNovaAnotacao = btnNovaAnotacao;
    this.clListaVazia = clListaVazia;
    this.clNovaAnotacao = clNovaAnotacao;
    this.ivNoteIcon = ivNoteIcon;
    this.rvListaAnotacoes = rvListaAnotacoes;
    this.toolbar = toolbar;
    this.tvListaVazia = tvListaVazia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySermonNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySermonNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToParent is passed as false, a non-null parent is used only for the root's
    // layout params. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_sermon_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySermonNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is btnNovaAnotacao, clListaVazia, clNovaAnotacao, ivNoteIcon, rvListaAnotacoes,
    // toolbar, tvListaVazia. If ivNoteIcon and tvListaVazia are both missing, id still holds
    // ivNoteIcon's value at the break, so that is the view named.
    missingId: {
      id = ResourceIds.id.btnNovaAnotacao;
      Button btnNovaAnotacao = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnNovaAnotacao == null) {
        break missingId;
      }

      id = ResourceIds.id.clListaVazia;
      // The cast assumes the view with this id is a ConstraintLayout. A view of any other type
      // throws ClassCastException, while a null result passes the cast and is caught by the check
      // below.
      ConstraintLayout clListaVazia = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clListaVazia == null) {
        break missingId;
      }

      id = ResourceIds.id.clNovaAnotacao;
      ConstraintLayout clNovaAnotacao =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clNovaAnotacao == null) {
        break missingId;
      }

      id = ResourceIds.id.ivNoteIcon;
      ImageView ivNoteIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.rvListaAnotacoes;
      RecyclerView rvListaAnotacoes = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvListaAnotacoes == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvListaVazia;
      TextView tvListaVazia = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvListaVazia == null) {
        break missingId;
      }

      return new ActivitySermonNotesBinding((ConstraintLayout) rootView, btnNovaAnotacao,
          clListaVazia, clNovaAnotacao, ivNoteIcon, rvListaAnotacoes, toolbar, tvListaVazia);
    }
    // Resources.getResourceName maps the failed id to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
