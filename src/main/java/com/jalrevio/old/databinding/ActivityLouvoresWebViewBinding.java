/*
 * Wraps the view tree of the activity_louvores_web_view layout and exposes four of its children as
 * typed final fields: an ImageView, a ProgressBar, a Toolbar and a WebView. Both inflate overloads
 * build the tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and constructs the object only when all four are found. Instances come only from bind and
 * are never changed, so callers can use every field without null checks.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityLouvoresWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compartilhar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityLouvoresWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compartilhar, @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.compartilhar = compartilhar;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLouvoresWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLouvoresWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater uses parent only to build layout params for the
    // root, and attaching is done separately below. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.activity_louvores_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLouvoresWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order compartilhar, progress, toolbar, webview. If both progress and
    // webview are absent, the exception names progress, because the block exits at the first null.
    missingId: {
      id = ResourceIds.id.compartilhar;
      ImageView compartilhar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (compartilhar == null) {
        break missingId;
      }

      id = ResourceIds.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.webview;
      WebView webview = (WebView) ViewFinder.findChildViewById(id, rootView);
      if (webview == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLouvoresWebViewBinding((ConstraintLayout) rootView, compartilhar, progress,
          toolbar, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
