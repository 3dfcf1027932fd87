/*
 * Binds six views of the activity_login_carteirinha layout to typed fields: a button, two
 * TextInputEditText fields, a TextInputLayout, a TextView and the toolbar. inflate produces a
 * detached or attached root and always ends in bind. bind checks six ids in order and constructs
 * the binding only if every view exists. A returned binding therefore has all fields set;
 * otherwise bind throws, naming the first missing id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginCarteirinhaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextInputEditText editCPF;

  @NonNull
  public final TextInputEditText matricula;

  /**
   * matricula and matriculaLayout are looked up independently; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final TextInputLayout matriculaLayout;

  @NonNull
  public final TextView textCarteirinha;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoginCarteirinhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmar, @NonNull TextInputEditText editCPF,
      @NonNull TextInputEditText matricula, @NonNull TextInputLayout matriculaLayout,
      @NonNull TextView textCarteirinha, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.editCPF = editCPF;
    this.matricula = matricula;
    this.matriculaLayout = matriculaLayout;
    this.textCarteirinha = textCarteirinha;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCarteirinhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCarteirinhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; attaching is done separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_login_carteirinha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCarteirinhaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btnConfirmar, editCPF, matricula, matriculaLayout, textCarteirinha, toolbar; with
    // editCPF missing, for example, id is left at editCPF's id and the four later lookups never
    // run.
    missingId: {
      id = ResourceIds.id.btnConfirmar;
      Button btnConfirmar = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = ResourceIds.id.editCPF;
      // Cast to the Material TextInputEditText: a plain EditText under this id would throw
      // ClassCastException, since TextInputEditText is its subclass, not its superclass.
      TextInputEditText editCPF = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (editCPF == null) {
        break missingId;
      }

      id = ResourceIds.id.matricula;
      TextInputEditText matricula = (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (matricula == null) {
        break missingId;
      }

      id = ResourceIds.id.matriculaLayout;
      // TextInputLayout is a container, not an edit field; the cast requires the view under this
      // id to be of that class.
      TextInputLayout matriculaLayout = (TextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (matriculaLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.textCarteirinha;
      TextView textCarteirinha = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textCarteirinha == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root must be a ConstraintLayout.
      return new ActivityLoginCarteirinhaBinding((ConstraintLayout) rootView, btnConfirmar, editCPF,
          matricula, matriculaLayout, textCarteirinha, toolbar);
    }
    // Reports the first missing view by resource name rather than by raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
