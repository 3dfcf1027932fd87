/*
 * Holds typed references to the fourteen views of the activity_detail_comm layout, together with
 * its ConstraintLayout root. A caller either calls inflate, which hands the new root to bind, or
 * passes an existing root straight to bind. bind looks up each view by id under that root in a
 * fixed order and builds the instance only when every view is found. Otherwise it throws with the
 * name of the first missing id. All fields are final and set once in the private constructor, so
 * an instance always refers to one view tree.
 */
package com.jalrevio.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.communication.R;
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout;
import com.viewpagerindicator.CirclePageIndicator;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityDetailCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentRecycler;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final FrameLayout carousel;

  @NonNull
  public final TextView communicationDate;

  @NonNull
  public final TextView communicationText;

  @NonNull
  public final TextView communicationTitle;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final FlowLayout layoutTags;

  /**
   * Bound to the resource id share_communication. The field name is the camel-case form of that
   * id, and the two web view fields below follow the same pattern.
   */
  @NonNull
  public final ImageButton shareCommunication;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webViewCommunicaton;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private ActivityDetailCommBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentRecycler, @NonNull TextView attachmentTitle,
      @NonNull LinearLayout attachmentView, @NonNull FrameLayout carousel,
      @NonNull TextView communicationDate, @NonNull TextView communicationText,
      @NonNull TextView communicationTitle, @NonNull CirclePageIndicator indicator,
      @NonNull FlowLayout layoutTags, @NonNull ImageButton shareCommunication,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull WebView webViewCommunicaton, @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.attachmentRecycler = attachmentRecycler;
    this.attachmentTitle = attachmentTitle;
    this.attachmentView = attachmentView;
    this.carousel = carousel;
    this.communicationDate = communicationDate;
    this.communicationText = communicationText;
    this.communicationTitle = communicationTitle;
    this.indicator = indicator;
    this.layoutTags = layoutTags;
    this.shareCommunication = shareCommunication;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.webViewCommunicaton = webViewCommunicaton;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout parameters on the root while leaving attachment
    // to the explicit addView below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_detail_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCommBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. For
      // example, if both carousel and toolbar are absent, the exception names carousel, because it
      // is checked fourth and toolbar eleventh.
      id = R.id.attachmentRecycler;
      // A null result from ViewFinder.findViewById counts as the view being absent. The cast
      // throws ClassCastException if the view under this id has a different type.
      RecyclerView attachmentRecycler = (RecyclerView) ViewFinder.findViewById(id, rootView);
      if (attachmentRecycler == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      TextView attachmentTitle = (TextView) ViewFinder.findViewById(id, rootView);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      LinearLayout attachmentView = (LinearLayout) ViewFinder.findViewById(id, rootView);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.carousel;
      FrameLayout carousel = (FrameLayout) ViewFinder.findViewById(id, rootView);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.communicationDate;
      TextView communicationDate = (TextView) ViewFinder.findViewById(id, rootView);
      if (communicationDate == null) {
        break missingId;
      }

      id = R.id.communicationText;
      TextView communicationText = (TextView) ViewFinder.findViewById(id, rootView);
      if (communicationText == null) {
        break missingId;
      }

      id = R.id.communicationTitle;
      TextView communicationTitle = (TextView) ViewFinder.findViewById(id, rootView);
      if (communicationTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewFinder.findViewById(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      FlowLayout layoutTags = (FlowLayout) ViewFinder.findViewById(id, rootView);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.share_communication;
      ImageButton shareCommunication = (ImageButton) ViewFinder.findViewById(id, rootView);
      if (shareCommunication == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_view_communicaton;
      WebView webViewCommunicaton = (WebView) ViewFinder.findViewById(id, rootView);
      if (webViewCommunicaton == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      LinearLayout webViewLayout = (LinearLayout) ViewFinder.findViewById(id, rootView);
      if (webViewLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityDetailCommBinding((ConstraintLayout) rootView, attachmentRecycler,
          attachmentTitle, attachmentView, carousel, communicationDate, communicationText,
          communicationTitle, indicator, layoutTags, shareCommunication, toolbar, viewPager,
          webViewCommunicaton, webViewLayout);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
