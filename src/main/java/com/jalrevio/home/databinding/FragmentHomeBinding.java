/*
 * Holds the fragment_home layout's ConstraintLayout root and twenty required child views: one
 * TextView, three ImageViews, an ImageButton, five TitleWithSeeMoreComponent headers, five
 * RecyclerViews, a NestedScrollView, a nested ConstraintLayout, a UserPhotoComponent, a ViewPager
 * and a CirclePageIndicator. Callers get an instance only through inflate or bind, and inflate
 * inflates the layout detached and passes its root to bind. bind finds each child in turn in the
 * order of the constructor's parameters. It stops at the first null result with a
 * NullPointerException naming that layout id. All fields are final, so a binding keeps the same
 * views for its whole life.
 */
package com.jalrevio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrevio.home.R;
import com.jalrevio.ui.components.TitleWithSeeMoreComponent;
import com.jalrevio.ui.components.UserPhotoComponent;
import com.jalrevio.ui.page_indicator.CirclePageIndicator;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chuchName;

  @NonNull
  public final ImageView churchLogo;

  @NonNull
  public final ImageView configIcon;

  @NonNull
  public final TitleWithSeeMoreComponent headerCells;

  @NonNull
  public final TitleWithSeeMoreComponent headerDaily;

  @NonNull
  public final TitleWithSeeMoreComponent headerEvent;

  @NonNull
  public final TitleWithSeeMoreComponent headerNews;

  @NonNull
  public final TitleWithSeeMoreComponent headerSeeNext;

  @NonNull
  public final ImageView icNewNotification;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final RecyclerView recyclerCells;

  @NonNull
  public final RecyclerView recyclerDaily;

  @NonNull
  public final RecyclerView recyclerEvents;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final RecyclerView recyclerShareble;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * topBar is a second ConstraintLayout found by id inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final UserPhotoComponent userPhoto;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind, which has already rejected every null child, is the only caller. Adding a
   * child means adding a field, a parameter here, an assignment and a lookup in bind, all in
   * matching order.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chuchName,
      @NonNull ImageView churchLogo, @NonNull ImageView configIcon,
      @NonNull TitleWithSeeMoreComponent headerCells,
      @NonNull TitleWithSeeMoreComponent headerDaily,
      @NonNull TitleWithSeeMoreComponent headerEvent,
      @NonNull TitleWithSeeMoreComponent headerNews,
      @NonNull TitleWithSeeMoreComponent headerSeeNext, @NonNull ImageView icNewNotification,
      @NonNull CirclePageIndicator indicator, @NonNull ImageButton notificationButton,
      @NonNull RecyclerView recyclerCells, @NonNull RecyclerView recyclerDaily,
      @NonNull RecyclerView recyclerEvents, @NonNull RecyclerView recyclerNews,
      @NonNull RecyclerView recyclerShareble, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout topBar, @NonNull UserPhotoComponent userPhoto,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chuchName = chuchName;
    this.churchLogo = churchLogo;
    this.configIcon = configIcon;
    this.headerCells = headerCells;
    this.headerDaily = headerDaily;
    this.headerEvent = headerEvent;
    this.headerNews = headerNews;
    this.headerSeeNext = headerSeeNext;
    this.icNewNotification = icNewNotification;
    this.indicator = indicator;
    this.notificationButton = notificationButton;
    this.recyclerCells = recyclerCells;
    this.recyclerDaily = recyclerDaily;
    this.recyclerEvents = recyclerEvents;
    this.recyclerNews = recyclerNews;
    this.recyclerShareble = recyclerShareble;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.userPhoto = userPhoto;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; with true, inflate would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Example: if only recycler_daily is absent, the first twelve lookups succeed, and the break
    // leaves id at R.id.recycler_daily. The remaining seven lookups are never run, and the message
    // names recycler_daily.
    missingId: {
      id = R.id.chuchName;
      TextView chuchName = ViewFinder.findViewById(id, rootView);
      if (chuchName == null) {
        break missingId;
      }

      id = R.id.churchLogo;
      ImageView churchLogo = ViewFinder.findViewById(id, rootView);
      if (churchLogo == null) {
        break missingId;
      }

      id = R.id.configIcon;
      ImageView configIcon = ViewFinder.findViewById(id, rootView);
      if (configIcon == null) {
        break missingId;
      }

      id = R.id.headerCells;
      TitleWithSeeMoreComponent headerCells = ViewFinder.findViewById(id, rootView);
      if (headerCells == null) {
        break missingId;
      }

      id = R.id.headerDaily;
      TitleWithSeeMoreComponent headerDaily = ViewFinder.findViewById(id, rootView);
      if (headerDaily == null) {
        break missingId;
      }

      id = R.id.headerEvent;
      TitleWithSeeMoreComponent headerEvent = ViewFinder.findViewById(id, rootView);
      if (headerEvent == null) {
        break missingId;
      }

      id = R.id.headerNews;
      TitleWithSeeMoreComponent headerNews = ViewFinder.findViewById(id, rootView);
      if (headerNews == null) {
        break missingId;
      }

      id = R.id.headerSeeNext;
      TitleWithSeeMoreComponent headerSeeNext = ViewFinder.findViewById(id, rootView);
      if (headerSeeNext == null) {
        break missingId;
      }

      id = R.id.icNewNotification;
      ImageView icNewNotification = ViewFinder.findViewById(id, rootView);
      if (icNewNotification == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewFinder.findViewById(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      ImageButton notificationButton = ViewFinder.findViewById(id, rootView);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.recyclerCells;
      RecyclerView recyclerCells = ViewFinder.findViewById(id, rootView);
      if (recyclerCells == null) {
        break missingId;
      }

      // The layout id is recycler_daily while the field is recyclerDaily; error text always shows
      // the layout id, not the field name.
      id = R.id.recycler_daily;
      RecyclerView recyclerDaily = ViewFinder.findViewById(id, rootView);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.recyclerEvents;
      RecyclerView recyclerEvents = ViewFinder.findViewById(id, rootView);
      if (recyclerEvents == null) {
        break missingId;
      }

      id = R.id.recyclerNews;
      RecyclerView recyclerNews = ViewFinder.findViewById(id, rootView);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.recyclerShareble;
      RecyclerView recyclerShareble = ViewFinder.findViewById(id, rootView);
      if (recyclerShareble == null) {
        break missingId;
      }

      // scroll_view is likewise the layout id behind the scrollView field.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewFinder.findViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewFinder.findViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      UserPhotoComponent userPhoto = ViewFinder.findViewById(id, rootView);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups returned non-null views; rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, chuchName, churchLogo, configIcon,
          headerCells, headerDaily, headerEvent, headerNews, headerSeeNext, icNewNotification,
          indicator, notificationButton, recyclerCells, recyclerDaily, recyclerEvents,
          recyclerNews, recyclerShareble, scrollView, topBar, userPhoto, viewPager);
    }
    // The block ends in a return, so this line is reached only through a break. At that point id
    // holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
