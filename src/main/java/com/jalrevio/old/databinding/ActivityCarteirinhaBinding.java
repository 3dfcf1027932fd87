/*
 * Binds the activity_carteirinha layout, whose ConstraintLayout root holds a toolbar and an
 * included sub-layout wrapped in its own CarteirinhaBinding. Inflation goes through bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityCarteirinhaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the sub-layout found at id layoutCarteirinha; that sub-layout's
   * widgets are reached through this object.
   */
  @NonNull
  public final CarteirinhaBinding layoutCarteirinha;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCarteirinhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarteirinhaBinding layoutCarteirinha, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutCarteirinha = layoutCarteirinha;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarteirinhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarteirinhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below alone decides whether the root
    // joins parent.
    View root = inflater.inflate(ResourceIds.layout.activity_carteirinha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarteirinhaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.layoutCarteirinha;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // resolved by CarteirinhaBinding.bind.
      View layoutCarteirinha = ViewFinder.findChildView(id, rootView);
      if (layoutCarteirinha == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the sub-layout is bound first while id still holds
      // layoutCarteirinha.
      CarteirinhaBinding binding_layoutCarteirinha = CarteirinhaBinding.bind(layoutCarteirinha);

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCarteirinhaBinding((ConstraintLayout) rootView, binding_layoutCarteirinha,
          toolbar);
    }
    // Example: if layoutCarteirinha resolves but the toolbar lookup returns null, id equals
    // ResourceIds.id.toolbar and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
