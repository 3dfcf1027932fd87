/*
 * Gives typed access to the twelve required views of the activity_escolha_ingressos layout, which
 * sit under a ConstraintLayout root. The inflate overloads create the view tree and hand its root
 * to bind. bind resolves each id through ViewFinder.find one at a time and returns an instance
 * only when every lookup succeeds. If any lookup returns null, the labeled block is left early and
 * bind throws a NullPointerException that names the missing resource. Once built, the instance
 * holds these view references and never replaces them.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityEscolhaIngressosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor to a view inside the bound
   * tree, so changes made through a field change what that tree shows.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final Button btnInfoDinheiro;

  @NonNull
  public final Button btnVoltar;

  @NonNull
  public final CardView cardInfoDinheiro;

  @NonNull
  public final TextView labelInfoDinheiro;

  @NonNull
  public final TextView labelIngressos;

  @NonNull
  public final TextView labelTaxaTotal;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final RecyclerView recyclerIngressos;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView valorTotal;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * confirmed non-null.
   */
  private ActivityEscolhaIngressosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button btnContinuar,
      @NonNull Button btnInfoDinheiro, @NonNull Button btnVoltar,
      @NonNull CardView cardInfoDinheiro, @NonNull TextView labelInfoDinheiro,
      @NonNull TextView labelIngressos, @NonNull TextView labelTaxaTotal,
      @NonNull TextView labelTotal, @NonNull RecyclerView recyclerIngressos,
      @NonNull MaterialToolbar toolbar, @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnContinuar = btnContinuar;
    this.btnInfoDinheiro = btnInfoDinheiro;
    this.btnVoltar = btnVoltar;
    this.cardInfoDinheiro = cardInfoDinheiro;
    this.labelInfoDinheiro = labelInfoDinheiro;
    this.labelIngressos = labelIngressos;
    this.labelTaxaTotal = labelTaxaTotal;
    this.labelTotal = labelTotal;
    this.recyclerIngressos = recyclerIngressos;
    this.toolbar = toolbar;
    this.valorTotal = valorTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, so callers can use it without a cast, for
    // example as the argument to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityEscolhaIngressosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so this overload suits roots whose size is set by whoever adds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEscolhaIngressosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself and not the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(ResourceIds.layout.activity_escolha_ingressos, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEscolhaIngressosBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the code after this block, with id left at the lookup
    // that failed.
    missingId: {
      // Lookups run in the same order as the fields are declared, so when several views are
      // absent, only the first in this order is reported.
      id = ResourceIds.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = ResourceIds.id.btnContinuar;
      Button btnContinuar = (Button) ViewFinder.find(id, rootView);
      if (btnContinuar == null) {
        break missingId;
      }

      id = ResourceIds.id.btnInfoDinheiro;
      Button btnInfoDinheiro = (Button) ViewFinder.find(id, rootView);
      if (btnInfoDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.btnVoltar;
      Button btnVoltar = (Button) ViewFinder.find(id, rootView);
      if (btnVoltar == null) {
        break missingId;
      }

      id = ResourceIds.id.cardInfoDinheiro;
      // Each cast assumes the view with that id has the declared class; a view of another class
      // throws ClassCastException instead of the missing-view error.
      CardView cardInfoDinheiro = (CardView) ViewFinder.find(id, rootView);
      if (cardInfoDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.labelInfoDinheiro;
      TextView labelInfoDinheiro = (TextView) ViewFinder.find(id, rootView);
      if (labelInfoDinheiro == null) {
        break missingId;
      }

      id = ResourceIds.id.labelIngressos;
      TextView labelIngressos = (TextView) ViewFinder.find(id, rootView);
      if (labelIngressos == null) {
        break missingId;
      }

      id = ResourceIds.id.labelTaxaTotal;
      TextView labelTaxaTotal = (TextView) ViewFinder.find(id, rootView);
      if (labelTaxaTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.labelTotal;
      TextView labelTotal = (TextView) ViewFinder.find(id, rootView);
      if (labelTotal == null) {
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

      id = ResourceIds.id.valorTotal;
      TextView valorTotal = (TextView) ViewFinder.find(id, rootView);
      if (valorTotal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEscolhaIngressosBinding((ConstraintLayout) rootView, bottom, btnContinuar,
          btnInfoDinheiro, btnVoltar, cardInfoDinheiro, labelInfoDinheiro, labelIngressos,
          labelTaxaTotal, labelTotal, recyclerIngressos, toolbar, valorTotal);
    }
    // Example: if every view up to btnInfoDinheiro exists but btnVoltar does not, id holds the
    // btnVoltar id, and the message reads "Missing required view with ID: " followed by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
