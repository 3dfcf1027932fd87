/*
 * Binds a placeholder layout made of a ConstraintLayout root with one ImageView. bind looks the
 * image up by id and either returns the holder or throws a NullPointerException. That exception's
 * message carries the resource name of the id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/imagem_placeholder.
 */
public final class ImagemPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The only child view that bind requires; it is never null once an instance exists.
   */
  public final ImageView placeholder;

  private ImagemPlaceholderBinding(ConstraintLayout rootView,
      ImageView placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImagemPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagemPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.imagem_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagemPlaceholderBinding bind(View rootView) {
    int id;
    // With a single lookup, the labeled block still routes the failure to the shared error path
    // below, so id there always names the placeholder.
    missingId: {
      id = ResourceIds.id.placeholder;
      ImageView placeholder = (ImageView) ViewFinder.findView(id, rootView);
      if (placeholder == null) {
        break missingId;
      }

      return new ImagemPlaceholderBinding((ConstraintLayout) rootView, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
