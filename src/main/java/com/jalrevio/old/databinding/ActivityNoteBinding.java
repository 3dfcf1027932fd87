/*
 * Wraps the activity_note layout as two EditTexts, an ImageView, a Toolbar and a TextView under a
 * ConstraintLayout root. Callers either inflate a new tree or bind an existing one, then read the
 * public final fields. bind checks all five views and constructs the object only when none is
 * missing, so no field is ever null.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, this is assigned once by the private constructor and never
   * reassigned.
   */
  @NonNull
  public final EditText etCorpo;

  @NonNull
  public final EditText etTitulo;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoSave;

  private ActivityNoteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCorpo,
      @NonNull EditText etTitulo, @NonNull ImageView ivDeleteIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvAutoSave) {
    this.rootView = rootView;
    this.etCorpo = etCorpo;
    this.etTitulo = etTitulo;
    this.ivDeleteIcon = ivDeleteIcon;
    this.toolbar = toolbar;
    this.tvAutoSave = tvAutoSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The inflater only reads parent for layout params, and
    // the addView below does the attaching, which throws if parent is null.
    View root = inflater.inflate(ResourceIds.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order is etCorpo, etTitulo, ivDeleteIcon, toolbar, tvAutoSave. If etTitulo and
    // tvAutoSave are both absent, the message names etTitulo, because the block exits at the first
    // null.
    missingId: {
      id = ResourceIds.id.etCorpo;
      EditText etCorpo = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etCorpo == null) {
        break missingId;
      }

      id = ResourceIds.id.etTitulo;
      EditText etTitulo = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etTitulo == null) {
        break missingId;
      }

      id = ResourceIds.id.ivDeleteIcon;
      ImageView ivDeleteIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAutoSave;
      TextView tvAutoSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAutoSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityNoteBinding((ConstraintLayout) rootView, etCorpo, etTitulo, ivDeleteIcon,
          toolbar, tvAutoSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
