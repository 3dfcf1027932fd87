/*
 * Binds the nine views of the activity_locais_igrejas layout to typed fields, among them a Barrier
 * helper and a nested ConstraintLayout. The inflate overloads produce the root and defer to bind.
 * bind runs one lookup per id in a fixed order, stops at the first null, and otherwise passes all
 * the found views to the private constructor. Because construction happens only after every check,
 * a returned binding never has a null field, and a missing view is reported as an exception from
 * bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityLocaisIgrejasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is still a View, so it is found and cast like the
   * other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView bgTopInvisible;

  @NonNull
  public final Button btnBrasil;

  @NonNull
  public final Button btnExterior;

  /**
   * A ConstraintLayout inside the root; the lookups for every id are passed rootView, not this
   * view.
   */
  @NonNull
  public final ConstraintLayout conteudo;

  @NonNull
  public final TextView descricao;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocaisIgrejasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView bgTop, @NonNull ImageView bgTopInvisible,
      @NonNull Button btnBrasil, @NonNull Button btnExterior,
      @NonNull ConstraintLayout conteudo, @NonNull TextView descricao, @NonNull ImageView logo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgTop = bgTop;
    this.bgTopInvisible = bgTopInvisible;
    this.btnBrasil = btnBrasil;
    this.btnExterior = btnExterior;
    this.conteudo = conteudo;
    this.descricao = descricao;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaisIgrejasBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaisIgrejasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, and a
    // given parent only shapes its layout params; the attaching happens in the next step and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_locais_igrejas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaisIgrejasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine checks share one exit: each failing check breaks out with id already set to its own
    // resource, so the code after the block does not need to know which view failed.
    missingId: {
      id = ResourceIds.id.barrier;
      // The cast to Barrier throws ClassCastException if another view class carries this id; only
      // absence leads to the break.
      Barrier barrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.id.bgTop;
      ImageView bgTop = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bgTop == null) {
        break missingId;
      }

      id = ResourceIds.id.bgTopInvisible;
      ImageView bgTopInvisible = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bgTopInvisible == null) {
        break missingId;
      }

      id = ResourceIds.id.btnBrasil;
      Button btnBrasil = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnBrasil == null) {
        break missingId;
      }

      id = ResourceIds.id.btnExterior;
      Button btnExterior = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnExterior == null) {
        break missingId;
      }

      id = ResourceIds.id.conteudo;
      // The view found must be a ConstraintLayout for this cast to succeed.
      ConstraintLayout conteudo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (conteudo == null) {
        break missingId;
      }

      id = ResourceIds.id.descricao;
      TextView descricao = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descricao == null) {
        break missingId;
      }

      id = ResourceIds.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView itself must also be a
      // ConstraintLayout.
      return new ActivityLocaisIgrejasBinding((ConstraintLayout) rootView, barrier, bgTop,
          bgTopInvisible, btnBrasil, btnExterior, conteudo, descricao, logo, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if id names no resource, and that
    // exception would then replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
