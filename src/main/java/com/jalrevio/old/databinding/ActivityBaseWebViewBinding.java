/*
 * Gives typed access to the views of the activity_base_web_view layout. inflate creates the layout
 * and bind looks up each required child by id, failing with a NullPointerException that names the
 * first one absent. The included error page is wrapped in its own WebviewErrorPageBinding.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebviewErrorPageBinding layoutWebviewError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityBaseWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebviewErrorPageBinding layoutWebviewError, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutWebviewError = layoutWebviewError;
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
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters. The root is
    // attached afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. Breaking out of the labeled block, or
    // skipping the outer if when the error layout is absent, leaves id naming the missing view.
    missingId: {
      id = ResourceIds.id.layout_webview_error;
      View layoutWebviewError = ViewFinder.findChildView(id, rootView);
      if (layoutWebviewError != null) {
        // The included layout is bound as soon as it is found, before the remaining views are
        // checked.
        WebviewErrorPageBinding binding_layoutWebviewError = WebviewErrorPageBinding.bind(layoutWebviewError);
        id = ResourceIds.id.progress;
        ProgressBar progress = (ProgressBar) ViewFinder.findChildView(id, rootView);
        if (progress == null) {
          break missingId;
        }

        id = ResourceIds.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(id, rootView);
        if (toolbar == null) {
          break missingId;
        }

        id = ResourceIds.id.webview;
        WebView webview = (WebView) ViewFinder.findChildView(id, rootView);
        if (webview == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout.
        return new ActivityBaseWebViewBinding((ConstraintLayout) rootView,
            binding_layoutWebviewError, progress, toolbar, webview);
      }
    }
    // Reached only when a lookup returned null. getResourceName turns that id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
