/*
 * Gives typed references to the views of the item_tipo_ingresso layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each child by resource ID, casts it, and passes all of them to the private
 * constructor. bind can also be called on a tree inflated elsewhere. The finished object only
 * keeps the references and never queries the tree again.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances exist only through bind, and every field refers to a
 * view that bind actually found.
 */
public final class ItemTipoIngressoBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, whose FrameLayout return type
   * depends on the cast done in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView labelConteudoExclusivo;

  @NonNull
  public final TextView labelPreco;

  @NonNull
  public final TextView labelQuantidade;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view type under this ID.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final TextView obs;

  @NonNull
  public final TextView preco;

  @NonNull
  public final TextView quantidade;

  @NonNull
  public final TextView tagStatus;

  @NonNull
  public final TextView taxa;

  @NonNull
  public final TextView titulo;

  private ItemTipoIngressoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnInfo, @NonNull ImageView btnRemove,
      @NonNull TextView labelConteudoExclusivo, @NonNull TextView labelPreco,
      @NonNull TextView labelQuantidade, @NonNull View layer, @NonNull TextView obs,
      @NonNull TextView preco, @NonNull TextView quantidade, @NonNull TextView tagStatus,
      @NonNull TextView taxa, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnInfo = btnInfo;
    this.btnRemove = btnRemove;
    this.labelConteudoExclusivo = labelConteudoExclusivo;
    this.labelPreco = labelPreco;
    this.labelQuantidade = labelQuantidade;
    this.layer = layer;
    this.obs = obs;
    this.preco = preco;
    this.quantidade = quantidade;
    this.tagStatus = tagStatus;
    this.taxa = taxa;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipoIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipoIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // The parent only helps build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.item_tipo_ingresso, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoIngressoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break skips
    // that return and leaves id set to the view that was not found.
    missingId: {
      id = ResourceIds.id.btnAdd;
      // The cast assumes the view under this ID is an ImageView. Any other type throws
      // ClassCastException here instead of being reported as missing.
      ImageView btnAdd = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = ResourceIds.id.btnInfo;
      ImageView btnInfo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRemove;
      ImageView btnRemove = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnRemove == null) {
        break missingId;
      }

      id = ResourceIds.id.labelConteudoExclusivo;
      TextView labelConteudoExclusivo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelConteudoExclusivo == null) {
        break missingId;
      }

      id = ResourceIds.id.labelPreco;
      TextView labelPreco = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelPreco == null) {
        break missingId;
      }

      id = ResourceIds.id.labelQuantidade;
      TextView labelQuantidade = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelQuantidade == null) {
        break missingId;
      }

      id = ResourceIds.id.layer;
      View layer = ViewFinder.findChildViewById(id, rootView);
      if (layer == null) {
        break missingId;
      }

      id = ResourceIds.id.obs;
      TextView obs = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (obs == null) {
        break missingId;
      }

      id = ResourceIds.id.preco;
      TextView preco = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (preco == null) {
        break missingId;
      }

      id = ResourceIds.id.quantidade;
      TextView quantidade = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (quantidade == null) {
        break missingId;
      }

      id = ResourceIds.id.tagStatus;
      TextView tagStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tagStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.taxa;
      TextView taxa = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (taxa == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws. Because the children are checked
      // first, a missing child is reported before a wrong root type.
      return new ItemTipoIngressoBinding((FrameLayout) rootView, btnAdd, btnInfo, btnRemove,
          labelConteudoExclusivo, labelPreco, labelQuantidade, layer, obs, preco, quantidade,
          tagStatus, taxa, titulo);
    }
    // Example: if btnAdd and btnInfo are found but btnRemove is not, id still holds
    // ResourceIds.id.btnRemove. Its resource name then goes into the message, and the ten later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null return, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
