/*
 * Binds the activity_detalhe_estudo layout: a card, a details text, a share button, a
 * RecyclerView, a title and a Toolbar, all held in final fields. The root is a ScrollView. The
 * inflate methods build the layout and pass its root to bind. bind looks up all six children in
 * order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * instance never has an unset field.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityDetalheEstudoBinding implements ViewBinding {
  /**
   * The root is a ScrollView, not a ConstraintLayout or FrameLayout like the other bindings here,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView detalhesCard;

  @NonNull
  public final TextView detalhesEstudo;

  @NonNull
  public final ImageButton icCompartilhar;

  @NonNull
  public final RecyclerView recyclerArquivoEstudo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetalheEstudoBinding(@NonNull ScrollView rootView,
      @NonNull CardView detalhesCard, @NonNull TextView detalhesEstudo,
      @NonNull ImageButton icCompartilhar, @NonNull RecyclerView recyclerArquivoEstudo,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detalhesCard = detalhesCard;
    this.detalhesEstudo = detalhesEstudo;
    this.icCompartilhar = icCompartilhar;
    this.recyclerArquivoEstudo = recyclerArquivoEstudo;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheEstudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheEstudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself. A non-null parent still
    // shapes its layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(ResourceIds.layout.activity_detalhe_estudo, parent, false);
    // With attachToParent set to true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheEstudoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it holding the ID that failed; if
      // textTitle is absent, for example, the message names textTitle.
      id = ResourceIds.id.detalhesCard;
      CardView detalhesCard = (CardView) ViewFinder.findChildView(id, rootView);
      if (detalhesCard == null) {
        break missingId;
      }

      id = ResourceIds.id.detalhesEstudo;
      TextView detalhesEstudo = (TextView) ViewFinder.findChildView(id, rootView);
      if (detalhesEstudo == null) {
        break missingId;
      }

      id = ResourceIds.id.icCompartilhar;
      ImageButton icCompartilhar = (ImageButton) ViewFinder.findChildView(id, rootView);
      if (icCompartilhar == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerArquivoEstudo;
      RecyclerView recyclerArquivoEstudo = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerArquivoEstudo == null) {
        break missingId;
      }

      id = ResourceIds.id.textTitle;
      TextView textTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (textTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The ScrollView cast throws ClassCastException if
      // the view passed in has some other root type.
      return new ActivityDetalheEstudoBinding((ScrollView) rootView, detalhesCard, detalhesEstudo,
          icCompartilhar, recyclerArquivoEstudo, textTitle, toolbar);
    }
    // getResourceName gives package:id/name for the missing ID, which is then appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
