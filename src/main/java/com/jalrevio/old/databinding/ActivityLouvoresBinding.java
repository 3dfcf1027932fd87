/*
 * Gives typed access to twelve views of the activity_louvores layout plus its root. Both inflate
 * overloads defer to bind, which resolves each id under the root in field order and casts all but
 * three of the results to a concrete class. It calls the private constructor only once every
 * lookup has returned non-null. Three of the ids used are snake_case resource names that map to
 * camelCase fields. A missing view makes bind throw with that view's resource name, so the binding
 * is either complete or not returned at all.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLouvoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appCompatImageView, botaoFiltrar and botaoOrdenar are typed as plain View, so bind does no
   * cast for them and any view class is accepted; callers needing a subclass must cast the view
   * themselves.
   */
  @NonNull
  public final View appCompatImageView;

  @NonNull
  public final View botaoFiltrar;

  @NonNull
  public final View botaoOrdenar;

  @NonNull
  public final RecyclerView hinosRecyclerView;

  @NonNull
  public final ImageView iconeFiltrar;

  @NonNull
  public final ImageView iconeOrdenar;

  /**
   * Field names are camelCase while the three placeholder ids are snake_case, for example
   * placeholderBuscaVazia is read from ResourceIds.id.placeholder_busca_vazia; renaming either
   * side means updating bind.
   */
  @NonNull
  public final ImageView placeholderBuscaVazia;

  @NonNull
  public final TextView placeholderBusqueOutroTermo;

  @NonNull
  public final TextView placeholderSemHino;

  @NonNull
  public final TextView textFiltro;

  @NonNull
  public final TextView textOrdena;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views that bind has already checked; being private, it is reached only through
   * bind, which guarantees that none of them is null.
   */
  private ActivityLouvoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appCompatImageView, @NonNull View botaoFiltrar, @NonNull View botaoOrdenar,
      @NonNull RecyclerView hinosRecyclerView, @NonNull ImageView iconeFiltrar,
      @NonNull ImageView iconeOrdenar, @NonNull ImageView placeholderBuscaVazia,
      @NonNull TextView placeholderBusqueOutroTermo, @NonNull TextView placeholderSemHino,
      @NonNull TextView textFiltro, @NonNull TextView textOrdena, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.botaoFiltrar = botaoFiltrar;
    this.botaoOrdenar = botaoOrdenar;
    this.hinosRecyclerView = hinosRecyclerView;
    this.iconeFiltrar = iconeFiltrar;
    this.iconeOrdenar = iconeOrdenar;
    this.placeholderBuscaVazia = placeholderBuscaVazia;
    this.placeholderBusqueOutroTermo = placeholderBusqueOutroTermo;
    this.placeholderSemHino = placeholderSemHino;
    this.textFiltro = textFiltro;
    this.textOrdena = textOrdena;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLouvoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLouvoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned for bind; parent only supplies
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_louvores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLouvoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve checks run one after another; if textFiltro and toolbar are both absent, for example,
    // the first ten pass, id is set to textFiltro's id, the break fires, and toolbar is never
    // looked up.
    missingId: {
      id = ResourceIds.id.appCompatImageView;
      // No cast here, so only absence can end the block at this step.
      View appCompatImageView = ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoFiltrar;
      View botaoFiltrar = ViewFinder.findChildViewById(id, rootView);
      if (botaoFiltrar == null) {
        break missingId;
      }

      id = ResourceIds.id.botaoOrdenar;
      View botaoOrdenar = ViewFinder.findChildViewById(id, rootView);
      if (botaoOrdenar == null) {
        break missingId;
      }

      id = ResourceIds.id.hinosRecyclerView;
      // The cast requires a RecyclerView under this id; a different class throws
      // ClassCastException instead of reaching the null check.
      RecyclerView hinosRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (hinosRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.iconeFiltrar;
      ImageView iconeFiltrar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconeFiltrar == null) {
        break missingId;
      }

      id = ResourceIds.id.iconeOrdenar;
      ImageView iconeOrdenar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconeOrdenar == null) {
        break missingId;
      }

      id = ResourceIds.id.placeholder_busca_vazia;
      ImageView placeholderBuscaVazia = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (placeholderBuscaVazia == null) {
        break missingId;
      }

      id = ResourceIds.id.placeholder_busque_outro_termo;
      TextView placeholderBusqueOutroTermo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (placeholderBusqueOutroTermo == null) {
        break missingId;
      }

      id = ResourceIds.id.placeholder_sem_hino;
      TextView placeholderSemHino = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (placeholderSemHino == null) {
        break missingId;
      }

      id = ResourceIds.id.textFiltro;
      TextView textFiltro = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textFiltro == null) {
        break missingId;
      }

      id = ResourceIds.id.textOrdena;
      TextView textOrdena = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textOrdena == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; swapping two of the four
      // TextView arguments would still compile but bind the wrong views to the fields.
      return new ActivityLouvoresBinding((ConstraintLayout) rootView, appCompatImageView,
          botaoFiltrar, botaoOrdenar, hinosRecyclerView, iconeFiltrar, iconeOrdenar,
          placeholderBuscaVazia, placeholderBusqueOutroTermo, placeholderSemHino, textFiltro,
          textOrdena, toolbar);
    }
    // The exception message carries the resource name of the first missing id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
