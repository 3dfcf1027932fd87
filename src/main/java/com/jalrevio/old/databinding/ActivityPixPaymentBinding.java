/*
 * Gives typed access to the activity_pix_payment layout: a Button, a LinearLayout, an ImageView,
 * four TextViews and a Toolbar under a ConstraintLayout root. inflate builds the tree and then
 * calls bind. bind walks the eight ids in order and builds the object only if all eight are
 * present, so callers can use every field without null checks. A missing view ends binding with a
 * NullPointerException naming that view's resource.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityPixPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopiarChave;

  @NonNull
  public final LinearLayout cardChavePix;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView textChavePix;

  @NonNull
  public final TextView textTitulo;

  @NonNull
  public final TextView textValidadeQr;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments arrive in the order bind looks them up, each having passed its null check; the
   * constructor only stores them.
   */
  private ActivityPixPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopiarChave, @NonNull LinearLayout cardChavePix, @NonNull ImageView qrCode,
      @NonNull TextView textChavePix, @NonNull TextView textTitulo, @NonNull TextView textValidadeQr,
      @NonNull TextView textView6, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCopiarChave = btnCopiarChave;
    this.cardChavePix = cardChavePix;
    this.qrCode = qrCode;
    this.textChavePix = textChavePix;
    this.textTitulo = textTitulo;
    this.textValidadeQr = textValidadeQr;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is the separate addView step, which
    // requires a non-null parent whenever attachToParent is true. Passing null with false, as the
    // one-argument overload does, leaves the root detached.
    View root = inflater.inflate(ResourceIds.layout.activity_pix_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The eight lookups run in field order, and id is overwritten before each one. So when
    // textValidadeQr is missing, the exit carries its id, and the later views textView6 and
    // toolbar are never looked up.
    missingId: {
      id = ResourceIds.id.btnCopiarChave;
      Button btnCopiarChave = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCopiarChave == null) {
        break missingId;
      }

      id = ResourceIds.id.cardChavePix;
      LinearLayout cardChavePix = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardChavePix == null) {
        break missingId;
      }

      id = ResourceIds.id.qrCode;
      ImageView qrCode = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (qrCode == null) {
        break missingId;
      }

      id = ResourceIds.id.textChavePix;
      TextView textChavePix = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textChavePix == null) {
        break missingId;
      }

      id = ResourceIds.id.textTitulo;
      TextView textTitulo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textTitulo == null) {
        break missingId;
      }

      id = ResourceIds.id.textValidadeQr;
      TextView textValidadeQr = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textValidadeQr == null) {
        break missingId;
      }

      id = ResourceIds.id.textView6;
      TextView textView6 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView6 == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // All eight views were found at this point. The cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPixPaymentBinding((ConstraintLayout) rootView, btnCopiarChave,
          cardChavePix, qrCode, textChavePix, textTitulo, textValidadeQr, textView6, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
