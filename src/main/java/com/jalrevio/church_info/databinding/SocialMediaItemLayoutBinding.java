/*
 * Gives typed access to the single icon view of the social_media_item_layout layout, built either
 * by inflating the layout or by binding an existing view tree. bind requires a socialMediaIcon
 * child and a LinearLayout root, and throws a NullPointerException naming the id when the icon is
 * absent.
 */
package com.jalrevio.church_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.church_info.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SocialMediaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialMediaIcon;

  private SocialMediaItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialMediaIcon) {
    this.rootView = rootView;
    this.socialMediaIcon = socialMediaIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.social_media_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the view that was missing.
    int id;
    missingId: {
      id = R.id.socialMediaIcon;
      // This is the only required view, so a missing icon is the only case that reaches the error
      // code after the block.
      ImageView socialMediaIcon = (ImageView) ViewFinder.findView(id, rootView);
      if (socialMediaIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new SocialMediaItemLayoutBinding((LinearLayout) rootView, socialMediaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
