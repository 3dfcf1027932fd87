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
 * A view binding class for the <code>kids_manage_crianca.xml</code> layout file.
 * It holds the layout's views in public final fields and provides 
 * a static {@link #inflate} method to inflate new instances of the binding class.
 */
public final class KidsManageCriancaBinding implements ViewBinding {
    /**
     * This class has the same fields as KidsManageCheckoutBinding, but it inflates
     * kids_manage_crianca.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvText;

    private KidsManageCriancaBinding(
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

    public static KidsManageCriancaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KidsManageCriancaBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // The view is inflated detached and added to parent only when asked; a null parent with
        // attachToParent set to true throws.
        View root = inflater.inflate(AppResources.layout.kids_manage_crianca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both children are required; the first lookup that fails decides which id the exception
     * reports.
     */
    public static KidsManageCriancaBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
      // The labelled break carries the failing id out of the lookup sequence without using null
      // checks after the block.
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
            return new KidsManageCriancaBinding((ConstraintLayout) rootView, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
