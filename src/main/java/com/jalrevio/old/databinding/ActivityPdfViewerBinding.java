/*
 * Wraps activity_pdf_viewer as an ImageButton, a FrameLayout, a ProgressBar and a Toolbar over a
 * ConstraintLayout root. The two inflate methods create the tree and pass its root to bind. bind
 * fetches each view by id and stops at the first one missing, throwing a NullPointerException that
 * names it. Otherwise it returns an object whose fields are all set.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btDownload;

  @NonNull
  public final FrameLayout layoutPdf;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btDownload, @NonNull FrameLayout layoutPdf,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    // Only bind calls this, and only after every argument has passed its null check.
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.layoutPdf = layoutPdf;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the root is attached by the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the most recently looked-up id, so on exit it is the one that failed. For
    // example, a layout lacking both layoutPdf and toolbar reports layoutPdf.
    missingId: {
      id = ResourceIds.id.btDownload;
      ImageButton btDownload = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPdf;
      FrameLayout layoutPdf = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPdf == null) {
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

      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, btDownload, layoutPdf,
          progress, toolbar);
    }
    // Converts the int id into its package:type/entry form before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
