/*
 * Binds the attachment_layout layout, a CardView root holding one TextView with the id arquivo.
 * inflate builds the tree, and bind checks that the TextView is present, throwing with its
 * resource name if it is not.
 */
package com.jalrevio.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalrevio.communication.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class AttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arquivo;

  private AttachmentLayoutBinding(@NonNull CardView rootView, @NonNull TextView arquivo) {
    this.rootView = rootView;
    this.arquivo = arquivo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arquivo;
      TextView arquivo = (TextView) ViewFinder.findViewById(id, rootView);
      if (arquivo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new AttachmentLayoutBinding((CardView) rootView, arquivo);
    }
    // The only id that can be reported here is arquivo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
