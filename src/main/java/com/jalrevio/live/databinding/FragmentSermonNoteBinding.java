/*
 * Gives typed access to the nine required child views of the fragment_sermon_note layout, whose
 * root is a ConstraintLayout. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each id in a fixed order and constructs the binding only after all of them
 * resolve. The first lookup that fails stops the sequence with a NullPointerException naming that
 * id. All fields are final and assigned once, so these references stay valid for as long as the
 * binding is kept.
 */
package com.jalrevio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.live.R;

import views.ViewFinder;

/**
 * View binding for the fragment_sermon_note layout.
 */
public final class FragmentSermonNoteBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView annotationFrame;

  @NonNull
  public final Button bntLogin;

  @NonNull
  public final EditText etCorpo;

  @NonNull
  public final EditText etTitulo;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout loginFrame;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final CardView roundedIc;

  @NonNull
  public final TextView tvAutoSave;

  /**
   * Reached only from bind, so every field is guaranteed non-null once an instance exists.
   */
  private FragmentSermonNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView annotationFrame, @NonNull Button bntLogin, @NonNull EditText etCorpo,
      @NonNull EditText etTitulo, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout loginFrame, @NonNull TextView loginText,
      @NonNull CardView roundedIc, @NonNull TextView tvAutoSave) {
    this.rootView = rootView;
    this.annotationFrame = annotationFrame;
    this.bntLogin = bntLogin;
    this.etCorpo = etCorpo;
    this.etTitulo = etTitulo;
    this.infoIcon = infoIcon;
    this.loginFrame = loginFrame;
    this.loginText = loginText;
    this.roundedIc = roundedIc;
    this.tvAutoSave = tvAutoSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSermonNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root is unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSermonNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root and not the parent, which bind
    // requires. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sermon_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSermonNoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the lookup that failed. The lookups never continue after a
    // failure, so if etCorpo and tvAutoSave are both absent, only etCorpo is reported.
    missingId: {
      id = R.id.annotationFrame;
      ScrollView annotationFrame = ViewFinder.findChildViewById(id, rootView);
      if (annotationFrame == null) {
        break missingId;
      }

      id = R.id.bntLogin;
      Button bntLogin = ViewFinder.findChildViewById(id, rootView);
      if (bntLogin == null) {
        break missingId;
      }

      id = R.id.etCorpo;
      EditText etCorpo = ViewFinder.findChildViewById(id, rootView);
      if (etCorpo == null) {
        break missingId;
      }

      id = R.id.etTitulo;
      EditText etTitulo = ViewFinder.findChildViewById(id, rootView);
      if (etTitulo == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewFinder.findChildViewById(id, rootView);
      if (infoIcon == null) {
        break missingId;
      }

      // This id and login_text use underscores, while the fields are loginFrame and loginText.
      // Errors for these two views name login_frame and login_text.
      id = R.id.login_frame;
      ConstraintLayout loginFrame = ViewFinder.findChildViewById(id, rootView);
      if (loginFrame == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewFinder.findChildViewById(id, rootView);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.roundedIc;
      CardView roundedIc = ViewFinder.findChildViewById(id, rootView);
      if (roundedIc == null) {
        break missingId;
      }

      id = R.id.tvAutoSave;
      TextView tvAutoSave = ViewFinder.findChildViewById(id, rootView);
      if (tvAutoSave == null) {
        break missingId;
      }

      // All nine children are found by now; this cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSermonNoteBinding((ConstraintLayout) rootView, annotationFrame, bntLogin,
          etCorpo, etTitulo, infoIcon, loginFrame, loginText, roundedIc, tvAutoSave);
    }
    // getResourceName turns the failed id into package:type/entry form, so a missing title field
    // reports <package>:id/etTitulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
