/*
 * Binds the activity_carteirinha_membro layout: a ConstraintLayout root with a toolbar, a
 * ConstraintLayout child, and an included sub-layout exposed through CardCarteirinhaMembroBinding.
 * The inflate overloads pass the inflated root to bind, which checks the three ids in order and
 * throws on the first one it cannot find.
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

public final class ActivityCarteirinhaMembroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct ConstraintLayout reference found by its own id, kept separately from the root and
   * from the included sub-layout's binding.
   */
  @NonNull
  public final ConstraintLayout carteirinhaCardMember;

  /**
   * Holds the binding for the sub-layout at id layoutCarteirinha rather than the sub-layout view
   * itself.
   */
  @NonNull
  public final CardCarteirinhaMembroBinding layoutCarteirinha;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCarteirinhaMembroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carteirinhaCardMember,
      @NonNull CardCarteirinhaMembroBinding layoutCarteirinha, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.carteirinhaCardMember = carteirinhaCardMember;
    this.layoutCarteirinha = layoutCarteirinha;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarteirinhaMembroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarteirinhaMembroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the attachToParent flag below; the parent is still used
    // for layout params.
    View root = inflater.inflate(ResourceIds.layout.activity_carteirinha_membro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarteirinhaMembroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.carteirinhaCardMember;
      // Looked up first, so if it is missing neither the sub-layout nor the toolbar is checked.
      ConstraintLayout carteirinhaCardMember = ViewFinder.findChildView(id, rootView);
      if (carteirinhaCardMember == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCarteirinha;
      View layoutCarteirinha = ViewFinder.findChildView(id, rootView);
      if (layoutCarteirinha == null) {
        break missingId;
      }
      // Binding the sub-layout happens between the two outer lookups, so its own bind runs before
      // the toolbar is checked.
      CardCarteirinhaMembroBinding binding_layoutCarteirinha = CardCarteirinhaMembroBinding.bind(layoutCarteirinha);

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Both the root and carteirinhaCardMember must be ConstraintLayouts; only the root is cast
      // explicitly here.
      return new ActivityCarteirinhaMembroBinding((ConstraintLayout) rootView,
          carteirinhaCardMember, binding_layoutCarteirinha, toolbar);
    }
    // Example: if carteirinhaCardMember is found but the layoutCarteirinha lookup returns null, id
    // equals ResourceIds.id.layoutCarteirinha, and that name follows the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
