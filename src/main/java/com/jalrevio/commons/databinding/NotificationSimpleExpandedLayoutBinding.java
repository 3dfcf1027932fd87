/*
 * Gives typed access to the image, title and message views of the
 * notification_simple_expanded_layout layout, with a RelativeLayout root. It holds the same three
 * fields as the collapsed layout binding but inflates a different layout. Instances come from
 * inflate, which passes the new root to bind, or from bind on an existing tree. bind looks up the
 * three views in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.jalrevio.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.commons.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class NotificationSimpleExpandedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationImage;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationSimpleExpandedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationImage, @NonNull TextView tvNotificationMessage,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivNotificationImage = ivNotificationImage;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSimpleExpandedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSimpleExpandedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it; parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.notification_simple_expanded_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSimpleExpandedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivNotificationImage;
      ImageView ivNotificationImage = (ImageView) ViewFinder.findView(id, rootView);
      if (ivNotificationImage == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = (TextView) ViewFinder.findView(id, rootView);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = (TextView) ViewFinder.findView(id, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      return new NotificationSimpleExpandedLayoutBinding((RelativeLayout) rootView,
          ivNotificationImage, tvNotificationMessage, tvNotificationTitle);
    }
    // If ivNotificationImage and tvNotificationTitle were both absent, id would still hold
    // ivNotificationImage's id here, since the chain stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
