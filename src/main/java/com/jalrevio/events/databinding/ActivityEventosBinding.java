/*
 * Exposes the six required child views of the activity_eventos layout, including a ViewPager and
 * two text tabs, as typed fields on a ConstraintLayout root. Creation goes through inflate, which
 * creates the tree, and bind, which finds each view by id and constructs the instance only when
 * all of them are present. A missing view stops the lookups and raises a NullPointerException
 * naming its resource.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityEventosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgFail;

  @NonNull
  public final TextView proximosCursosTab;

  @NonNull
  public final TextView proximosEventosTab;

  /**
   * Backed by the id tab_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private ActivityEventosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgFail,
      @NonNull TextView proximosCursosTab, @NonNull TextView proximosEventosTab,
      @NonNull ConstraintLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.msgFail = msgFail;
    this.proximosCursosTab = proximosCursosTab;
    this.proximosEventosTab = proximosEventosTab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(ResourceIds.layout.activity_eventos, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventosBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the failed lookup, which the throw below
    // turns into a resource name.
    missingId: {
      id = ResourceIds.id.msgFail;
      TextView msgFail = (TextView) ViewFinder.find(id, rootView);
      if (msgFail == null) {
        break missingId;
      }

      id = ResourceIds.id.proximosCursosTab;
      TextView proximosCursosTab = (TextView) ViewFinder.find(id, rootView);
      if (proximosCursosTab == null) {
        break missingId;
      }

      id = ResourceIds.id.proximosEventosTab;
      TextView proximosEventosTab = (TextView) ViewFinder.find(id, rootView);
      if (proximosEventosTab == null) {
        break missingId;
      }

      // The only id here written with an underscore, so a failure reports tab_layout rather than
      // tabLayout.
      id = ResourceIds.id.tab_layout;
      ConstraintLayout tabLayout = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.viewPager;
      // The cast requires the view to be the androidx ViewPager named in the imports; a view of
      // another pager class throws ClassCastException.
      ViewPager viewPager = (ViewPager) ViewFinder.find(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityEventosBinding((ConstraintLayout) rootView, msgFail, proximosCursosTab,
          proximosEventosTab, tabLayout, toolbar, viewPager);
    }
    // Example: if msgFail and both tabs exist but tab_layout does not, id holds the tab_layout id,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
