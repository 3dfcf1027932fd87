/*
 * Binds the activity_evento_pagamento layout, whose root is a RelativeLayout, to eleven required
 * child views plus one nested binding. The inflate overloads produce the tree and delegate to
 * bind. bind checks each id in turn, wraps the included formasPagamentos view in a
 * LayoutFormasPagamentoBinding, and constructs the instance only when nothing is missing. A
 * missing view ends the lookups and throws a NullPointerException naming that view's resource. Two
 * fields come from resource ids written with underscores, so the name shown in an error can differ
 * from the field name.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityEventoPagamentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnConfirmar;

  /**
   * Held as a nested binding, so the included view's own children are reached through this object
   * rather than from the root.
   */
  @NonNull
  public final LayoutFormasPagamentoBinding formasPagamentos;

  @NonNull
  public final TextView labelFormasPagamento;

  @NonNull
  public final TextView labelIngressos;

  /**
   * Backed by the id label_tem_taxas; the field name differs from the resource name.
   */
  @NonNull
  public final TextView labelTemTaxas;

  @NonNull
  public final TextView labelTotal;

  /**
   * Backed by the id parcelas_fragment_holder. The binding keeps only the container view; what
   * fragment fills it is decided outside this class.
   */
  @NonNull
  public final FragmentContainerView parcelasFragmentHolder;

  @NonNull
  public final RecyclerView recyclerIngressos;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView valorTotal;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivityEventoPagamentoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull Button btnConfirmar,
      @NonNull LayoutFormasPagamentoBinding formasPagamentos,
      @NonNull TextView labelFormasPagamento, @NonNull TextView labelIngressos,
      @NonNull TextView labelTemTaxas, @NonNull TextView labelTotal,
      @NonNull FragmentContainerView parcelasFragmentHolder,
      @NonNull RecyclerView recyclerIngressos, @NonNull MaterialToolbar toolbar,
      @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnConfirmar = btnConfirmar;
    this.formasPagamentos = formasPagamentos;
    this.labelFormasPagamento = labelFormasPagamento;
    this.labelIngressos = labelIngressos;
    this.labelTemTaxas = labelTemTaxas;
    this.labelTotal = labelTotal;
    this.parcelasFragmentHolder = parcelasFragmentHolder;
    this.recyclerIngressos = recyclerIngressos;
    this.toolbar = toolbar;
    this.valorTotal = valorTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout rather than ConstraintLayout because this layout's root
    // differs from the other activity layouts.
    return rootView;
  }

  @NonNull
  public static ActivityEventoPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventoPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutInflater returns the layout's own root, which is
    // the view bind must receive.
    View root = inflater.inflate(ResourceIds.layout.activity_evento_pagamento, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventoPagamentoBinding bind(@NonNull View rootView) {
    int id;
    // A break carries control to the lines after this block, with id set to the lookup that
    // returned null.
    missingId: {
      id = ResourceIds.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = (Button) ViewFinder.find(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.formasPagamentos;
      View formasPagamentos = ViewFinder.find(id, rootView);
      if (formasPagamentos == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any failure inside
      // LayoutFormasPagamentoBinding.bind happens before the later outer views are checked.
      LayoutFormasPagamentoBinding binding_formasPagamentos = LayoutFormasPagamentoBinding.bind(formasPagamentos);

      id = ResourceIds.id.labelFormasPagamento;
      TextView labelFormasPagamento = (TextView) ViewFinder.find(id, rootView);
      if (labelFormasPagamento == null) {
        break missingId;
      }

      id = ResourceIds.id.labelIngressos;
      TextView labelIngressos = (TextView) ViewFinder.find(id, rootView);
      if (labelIngressos == null) {
        break missingId;
      }

      // The id uses underscores while the local variable uses camel case; errors report the
      // underscore form.
      id = ResourceIds.id.label_tem_taxas;
      TextView labelTemTaxas = (TextView) ViewFinder.find(id, rootView);
      if (labelTemTaxas == null) {
        break missingId;
      }

      id = ResourceIds.id.labelTotal;
      TextView labelTotal = (TextView) ViewFinder.find(id, rootView);
      if (labelTotal == null) {
        break missingId;
      }

      // Like label_tem_taxas above, this id is named with underscores.
      id = ResourceIds.id.parcelas_fragment_holder;
      FragmentContainerView parcelasFragmentHolder = (FragmentContainerView) ViewFinder.find(id, rootView);
      if (parcelasFragmentHolder == null) {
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

      // Reached only after all lookups succeeded. The cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityEventoPagamentoBinding((RelativeLayout) rootView, bottom, btnConfirmar,
          binding_formasPagamentos, labelFormasPagamento, labelIngressos, labelTemTaxas, labelTotal,
          parcelasFragmentHolder, recyclerIngressos, toolbar, valorTotal);
    }
    // Example: if parcelas_fragment_holder is absent while all earlier views exist, the message
    // ends with the resource name containing parcelas_fragment_holder, not parcelasFragmentHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
