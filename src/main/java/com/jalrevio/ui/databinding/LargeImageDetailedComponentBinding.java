/*
 * Binds the large_image_detailed_component layout, a card with an image, title, date, description,
 * tag flow, live indicator and play and share icons, to ten typed fields. inflate produces the
 * tree, and bind resolves each child in a fixed order and constructs the binding only when all ten
 * are present; the first missing one ends binding with an exception naming its id. getRoot returns
 * the ConstraintLayout root, and nothing is held beyond the references in the final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class LargeImageDetailedComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView descriptionLargeComponent;

  @NonNull
  public final ImageView imageLargeComponent;

  /**
   * Typed as the FlowLayout from com.jalrevio.ui.old.flowlayout; a layout that declares layoutTags
   * with any other class fails the cast in bind.
   */
  @NonNull
  public final FlowLayout layoutTags;

  @NonNull
  public final LinearLayout liveIndicator;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView sharableIcon;

  @NonNull
  public final ConstraintLayout titleComponent;

  @NonNull
  public final TextView titleLargeComponent;

  /**
   * Private, so a binding is only obtained through inflate or bind, after bind has checked each
   * child for null.
   */
  private LargeImageDetailedComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull TextView dateInfo,
      @NonNull TextView descriptionLargeComponent, @NonNull ImageView imageLargeComponent,
      @NonNull FlowLayout layoutTags, @NonNull LinearLayout liveIndicator,
      @NonNull ImageView playIcon, @NonNull ImageView sharableIcon,
      @NonNull ConstraintLayout titleComponent, @NonNull TextView titleLargeComponent) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.dateInfo = dateInfo;
    this.descriptionLargeComponent = descriptionLargeComponent;
    this.imageLargeComponent = imageLargeComponent;
    this.layoutTags = layoutTags;
    this.liveIndicator = liveIndicator;
    this.playIcon = playIcon;
    this.sharableIcon = sharableIcon;
    this.titleComponent = titleComponent;
    this.titleLargeComponent = titleLargeComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageDetailedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but false for attaching, so the root gets parent-suited layout
   * params without being added twice; addView then attaches it only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static LargeImageDetailedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.large_image_detailed_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageDetailedComponentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Ten lookups run in order from cardImage to titleLargeComponent; a break on any null skips
    // the rest and the constructor, leaving id at the failed lookup. If dateInfo and playIcon are
    // both absent, id holds dateInfo's id when the block exits, so only dateInfo is reported.
    missingId: {
      id = ResourceIds.id.cardImage;
      CardView cardImage = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardImage == null) {
        break missingId;
      }

      id = ResourceIds.id.dateInfo;
      TextView dateInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dateInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionLargeComponent;
      TextView descriptionLargeComponent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (descriptionLargeComponent == null) {
        break missingId;
      }

      id = ResourceIds.id.imageLargeComponent;
      ImageView imageLargeComponent = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageLargeComponent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTags;
      // The cast targets the imported FlowLayout class; a layoutTags view of any other class
      // throws ClassCastException here, which the null check cannot catch.
      FlowLayout layoutTags = (FlowLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTags == null) {
        break missingId;
      }

      id = ResourceIds.id.liveIndicator;
      LinearLayout liveIndicator = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (liveIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.playIcon;
      ImageView playIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (playIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.sharableIcon;
      ImageView sharableIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (sharableIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.titleComponent;
      ConstraintLayout titleComponent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleComponent == null) {
        break missingId;
      }

      id = ResourceIds.id.titleLargeComponent;
      TextView titleLargeComponent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleLargeComponent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten children exist, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new LargeImageDetailedComponentBinding((ConstraintLayout) rootView, cardImage, dateInfo,
          descriptionLargeComponent, imageLargeComponent, layoutTags, liveIndicator, playIcon,
          sharableIcon, titleComponent, titleLargeComponent);
    }
    // getResourceName maps the saved id to its full resource name, such as one ending in
    // id/playIcon, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
