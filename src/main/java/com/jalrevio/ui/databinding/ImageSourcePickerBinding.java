/*
 * Binds the image_source_picker layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up four required children by id and either returns a binding
 * holding them or throws naming the first one missing. All fields are final, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ImageSourcePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonCamera;

  @NonNull
  public final LinearLayout buttonGalery;

  @NonNull
  public final View divider1;

  @NonNull
  public final CardView topView;

  private ImageSourcePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonCamera, @NonNull LinearLayout buttonGalery,
      @NonNull View divider1, @NonNull CardView topView) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonGalery = buttonGalery;
    this.divider1 = divider1;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSourcePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching happens in the separate addView, and only when asked, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ImageSourcePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.image_source_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSourcePickerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Each failed lookup breaks out with id still naming that view, so the error reports the first
    // absent one in this order; if both button_galery and topView are missing, the message names
    // button_galery.
    missingId: {
      id = ResourceIds.id.button_camera;
      LinearLayout buttonCamera = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonCamera == null) {
        break missingId;
      }

      id = ResourceIds.id.button_galery;
      LinearLayout buttonGalery = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (buttonGalery == null) {
        break missingId;
      }

      id = ResourceIds.id.divider1;
      View divider1 = ViewFinder.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = ResourceIds.id.topView;
      CardView topView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root of another type fails
      // with a ClassCastException instead.
      return new ImageSourcePickerBinding((ConstraintLayout) rootView, buttonCamera, buttonGalery,
          divider1, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
