package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the <code>kids_manage_checkout.xml</code> layout file.
 * It holds the layout's views in public final fields and provides 
 * a static {@link #inflate} method to inflate new instances of the binding class.
 */
public final class KidsManageCheckoutBinding implements ViewBinding {
    /**
     * This class has the same shape as KidsManageCriancaBinding, but it is bound to a different
     * layout resource.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvText;

    private KidsManageCheckoutBinding(
            ConstraintLayout rootView,
            ImageView ivIcon,
            TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static KidsManageCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KidsManageCheckoutBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // The view is inflated without attaching it and is added afterwards only if attachToParent
        // is true, in which case parent must not be null.
        View root = inflater.inflate(AppResources.layout.kids_manage_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both ivIcon and tvText must exist under rootView, or a NullPointerException names the first
     * one that is missing.
     */
    public static KidsManageCheckoutBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
      // Breaking out of this block skips the return, so the code below runs only when a lookup
      // fails.
      missingId: {
            id = AppResources.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = AppResources.id.tvText;
            TextView tvText = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new KidsManageCheckoutBinding((ConstraintLayout) rootView, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
