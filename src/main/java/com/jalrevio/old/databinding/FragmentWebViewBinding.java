/*
 * Binds the web-view screen, a ConstraintLayout holding a ProgressBar and a WebView. bind checks
 * the progress bar first and then the web view, and constructs the holder only when both exist.
 * Otherwise it reports the first missing id in a NullPointerException.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding gerado para @layout/fragment_web_view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progress;

  public final WebView webview;

  private FragmentWebViewBinding(ConstraintLayout rootView,
      ProgressBar progress, WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fragment_web_view, parent, false);
    // addView is called on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.id.webview;
      WebView webview = (WebView) ViewFinder.findView(id, rootView);
      if (webview == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout root to be a ConstraintLayout, else it
      // throws ClassCastException.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, progress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
