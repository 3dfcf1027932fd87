/*
 * Binds the activity_conteudo_exclusivo_video layout: buttons, containers, a video frame, a label,
 * a ViewPager2 paired with a TabLayout, and a Toolbar. One child, card_conteudo_exclusivo, is not
 * stored as a view. bind passes it to CardConteudoExclusivoVideoBinding.bind and stores the nested
 * binding in its place. The inflate methods create the layout and delegate to bind, which checks
 * the ten children in a fixed order and throws a NullPointerException naming the first missing ID.
 * The root must be a ConstraintLayout.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityConteudoExclusivoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDescricaoLive;

  @NonNull
  public final ImageView btnFullscreen;

  /**
   * Holds a nested binding, not a View. Its own fields reach the views inside the card, and its
   * construction happens inside this class's bind.
   */
  @NonNull
  public final CardConteudoExclusivoVideoBinding cardConteudoExclusivo;

  @NonNull
  public final LinearLayout containerLive;

  @NonNull
  public final LinearLayout containerVideo;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final TextView labelEventoConteudo;

  @NonNull
  public final ViewPager2 pagerConteudoExclusivo;

  @NonNull
  public final TabLayout tabConteudoExclusivo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConteudoExclusivoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDescricaoLive, @NonNull ImageView btnFullscreen,
      @NonNull CardConteudoExclusivoVideoBinding cardConteudoExclusivo,
      @NonNull LinearLayout containerLive, @NonNull LinearLayout containerVideo,
      @NonNull FrameLayout frameVideo, @NonNull TextView labelEventoConteudo,
      @NonNull ViewPager2 pagerConteudoExclusivo, @NonNull TabLayout tabConteudoExclusivo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDescricaoLive = btnDescricaoLive;
    this.btnFullscreen = btnFullscreen;
    this.cardConteudoExclusivo = cardConteudoExclusivo;
    this.containerLive = containerLive;
    this.containerVideo = containerVideo;
    this.frameVideo = frameVideo;
    this.labelEventoConteudo = labelEventoConteudo;
    this.pagerConteudoExclusivo = pagerConteudoExclusivo;
    this.tabConteudoExclusivo = tabConteudoExclusivo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConteudoExclusivoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConteudoExclusivoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent provide layout params while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(ResourceIds.layout.activity_conteudo_exclusivo_video, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConteudoExclusivoVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the exception after the block names the view
      // that was missing.
      id = ResourceIds.id.btnDescricaoLive;
      ImageView btnDescricaoLive = (ImageView) ViewFinder.findChildView(id, rootView);
      if (btnDescricaoLive == null) {
        break missingId;
      }

      id = ResourceIds.id.btnFullscreen;
      ImageView btnFullscreen = (ImageView) ViewFinder.findChildView(id, rootView);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = ResourceIds.id.card_conteudo_exclusivo;
      // Fetched as a plain View with no cast, because only the nested binding below needs it, and
      // that binding takes a View.
      View cardConteudoExclusivo = ViewFinder.findChildView(id, rootView);
      if (cardConteudoExclusivo == null) {
        break missingId;
      }
      // Runs only after the null check above, and before the remaining lookups. Anything the
      // nested bind throws is not caught here, so it leaves this method directly rather than
      // through the missing-ID path below.
      CardConteudoExclusivoVideoBinding binding_cardConteudoExclusivo = CardConteudoExclusivoVideoBinding.bind(cardConteudoExclusivo);

      id = ResourceIds.id.container_live;
      LinearLayout containerLive = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (containerLive == null) {
        break missingId;
      }

      id = ResourceIds.id.container_video;
      LinearLayout containerVideo = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (containerVideo == null) {
        break missingId;
      }

      id = ResourceIds.id.frameVideo;
      FrameLayout frameVideo = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (frameVideo == null) {
        break missingId;
      }

      id = ResourceIds.id.label_evento_conteudo;
      TextView labelEventoConteudo = (TextView) ViewFinder.findChildView(id, rootView);
      if (labelEventoConteudo == null) {
        break missingId;
      }

      id = ResourceIds.id.pager_conteudo_exclusivo;
      ViewPager2 pagerConteudoExclusivo = (ViewPager2) ViewFinder.findChildView(id, rootView);
      if (pagerConteudoExclusivo == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_conteudo_exclusivo;
      TabLayout tabConteudoExclusivo = (TabLayout) ViewFinder.findChildView(id, rootView);
      if (tabConteudoExclusivo == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Stores the nested binding in the cardConteudoExclusivo slot, which is the fourth argument;
      // the card's raw View is not kept.
      return new ActivityConteudoExclusivoVideoBinding((ConstraintLayout) rootView, btnDescricaoLive,
          btnFullscreen, binding_cardConteudoExclusivo, containerLive, containerVideo, frameVideo,
          labelEventoConteudo, pagerConteudoExclusivo, tabConteudoExclusivo, toolbar);
    }
    // Turns the last ID tried into its package:id/name form; the nested card's own failures never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
