/*
 * Holds direct references to the icon ImageView and text TextView inside a layout whose root is a
 * ConstraintLayout, looked up once by id. The inflate overloads build the view tree from the
 * kids_manage_materiais layout and pass it to bind. bind finds each required child in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class KidsManageMateriaisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private KidsManageMateriaisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsManageMateriaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsManageMateriaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done below, and in that case parent must be
    // non-null.
    View root = inflater.inflate(AppResources.layout.kids_manage_materiais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsManageMateriaisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.tvText;
      TextView tvText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new KidsManageMateriaisBinding((ConstraintLayout) rootView, ivIcon, tvText);
    }
    // id still holds the lookup that failed, so if ivIcon is absent the message names it even when
    // tvText is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
