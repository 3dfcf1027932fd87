/*
 * Binds the medium_image_detailed_component layout, whose root is a LinearLayout, to five child
 * views: a card, a description, an image, a tag flow and a title. inflate creates the tree and
 * passes its root to bind, which resolves the children in order and builds the binding only when
 * all are found, throwing a NullPointerException with the first absent id otherwise.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalrevio.ui.ResourceIds;
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class MediumImageDetailedComponentBinding implements ViewBinding {
  /**
   * Held as LinearLayout, so bind fails with ClassCastException if the inflated root is of another
   * type, and getRoot hands callers this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView descriptionMediumComponent;

  @NonNull
  public final ImageView imageMediumComponent;

  @NonNull
  public final FlowLayout layoutTags;

  @NonNull
  public final TextView titleMediumComponent;

  private MediumImageDetailedComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardImage, @NonNull TextView descriptionMediumComponent,
      @NonNull ImageView imageMediumComponent, @NonNull FlowLayout layoutTags,
      @NonNull TextView titleMediumComponent) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.descriptionMediumComponent = descriptionMediumComponent;
    this.imageMediumComponent = imageMediumComponent;
    this.layoutTags = layoutTags;
    this.titleMediumComponent = titleMediumComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumImageDetailedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent-based layout params; addView
   * then attaches it once, and only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static MediumImageDetailedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.medium_image_detailed_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumImageDetailedComponentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Lookups run cardImage, descriptionMediumComponent, imageMediumComponent, layoutTags,
    // titleMediumComponent; the first null breaks out with id pointing at it, so a layout missing
    // only titleMediumComponent performs four successful lookups before failing.
    missingId: {
      id = ResourceIds.id.cardImage;
      CardView cardImage = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardImage == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionMediumComponent;
      TextView descriptionMediumComponent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descriptionMediumComponent == null) {
        break missingId;
      }

      id = ResourceIds.id.imageMediumComponent;
      ImageView imageMediumComponent = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageMediumComponent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTags;
      // A layoutTags view not of the imported FlowLayout class throws ClassCastException here
      // instead of reaching the missing-id error.
      FlowLayout layoutTags = (FlowLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTags == null) {
        break missingId;
      }

      id = ResourceIds.id.titleMediumComponent;
      TextView titleMediumComponent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleMediumComponent == null) {
        break missingId;
      }

      return new MediumImageDetailedComponentBinding((LinearLayout) rootView, cardImage,
          descriptionMediumComponent, imageMediumComponent, layoutTags, titleMediumComponent);
    }
    // Reached only via break; the message is the fixed prefix followed by the resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
