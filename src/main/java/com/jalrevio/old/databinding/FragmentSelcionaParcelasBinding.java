/*
 * Binds the parcel-selection screen, whose FrameLayout root holds a RecyclerView of parcels, a
 * heading text and a toolbar. inflate creates the view tree and hands it to bind. bind resolves
 * the three views in order and fails fast with the first id it cannot find.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/fragment_selciona_parcelas.
 */
public final class FragmentSelcionaParcelasBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerViewParcelas;

  public final TextView titleSelecioneParcela;

  public final Toolbar toolbar;

  private FragmentSelcionaParcelasBinding(FrameLayout rootView,
      RecyclerView recyclerViewParcelas, TextView titleSelecioneParcela,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewParcelas = recyclerViewParcelas;
    this.titleSelecioneParcela = titleSelecioneParcela;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSelcionaParcelasBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSelcionaParcelasBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent provide layout parameters, while attaching happens
    // only through the check below. That check needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_selciona_parcelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelcionaParcelasBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. If the RecyclerView is absent, the error names
      // it even when later views are missing too.
      id = ResourceIds.id.recycler_view_parcelas;
      RecyclerView recyclerViewParcelas = (RecyclerView) ViewFinder.findView(id, rootView);
      if (recyclerViewParcelas == null) {
        break missingId;
      }

      id = ResourceIds.id.title_selecione_parcela;
      TextView titleSelecioneParcela = (TextView) ViewFinder.findView(id, rootView);
      if (titleSelecioneParcela == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, otherwise the cast throws ClassCastException.
      return new FragmentSelcionaParcelasBinding((FrameLayout) rootView, recyclerViewParcelas,
          titleSelecioneParcela, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
