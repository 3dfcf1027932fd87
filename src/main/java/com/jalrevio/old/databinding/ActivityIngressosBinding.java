/*
 * Exposes the views of the activity_ingressos layout as typed fields. Inflating and binding share
 * one path: either inflate overload inflates the layout and hands its root to bind. bind resolves
 * six ids in order and calls the private constructor only if all of them were found. An instance
 * therefore never holds a null field, and a missing view makes bind throw instead of returning.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;
import br.com.ixnorio.igreja.utils.WrapContentViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityIngressosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final Button btnCancelarInscricaoEvento;

  @NonNull
  public final Button btnSalvarEvento;

  @NonNull
  public final WrapContentViewPager pager;

  @NonNull
  public final CirclePageIndicator tab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityIngressosBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Button btnCancelarInscricaoEvento,
      @NonNull Button btnSalvarEvento, @NonNull WrapContentViewPager pager,
      @NonNull CirclePageIndicator tab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.btnCancelarInscricaoEvento = btnCancelarInscricaoEvento;
    this.btnSalvarEvento = btnSalvarEvento;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngressosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngressosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below so that inflate
    // still returns the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_ingressos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngressosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order; the first absent id ends the block with id set to it, and the
    // views after it are not looked up.
    missingId: {
      id = ResourceIds.id.background;
      View background = ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCancelarInscricaoEvento;
      Button btnCancelarInscricaoEvento = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelarInscricaoEvento == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSalvarEvento;
      Button btnSalvarEvento = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSalvarEvento == null) {
        break missingId;
      }

      id = ResourceIds.id.pager;
      // bind casts to WrapContentViewPager, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      WrapContentViewPager pager = (WrapContentViewPager) ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.id.tab;
      CirclePageIndicator tab = (CirclePageIndicator) ViewFinder.findChildViewById(id, rootView);
      if (tab == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ActivityIngressosBinding((ConstraintLayout) rootView, background,
          btnCancelarInscricaoEvento, btnSalvarEvento, pager, tab, toolbar);
    }
    // The NullPointerException is thrown on purpose and carries the resource name of the missing
    // id, so the message points at the layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
