/*
 * Holds the two text views of the item_files_description layout. Both inflate overloads end in
 * bind, which is the only caller of the private constructor. bind looks up each required view by
 * id in a fixed order and, on the first miss, throws with that id's resource name. A returned
 * binding therefore always has both fields set.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the <code>item_files_description.xml</code> layout file.
 * It holds the layout's views in public final fields and provides 
 * a static {@link #inflate} method to inflate new instances of the binding class.
 */
public final class ItemFilesDescriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvItemBody;

    public final TextView tvItemTitle;

    private ItemFilesDescriptionBinding(
            ConstraintLayout rootView,
            TextView tvItemBody,
            TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemBody = tvItemBody;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFilesDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFilesDescriptionBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so root is the
        // inflated layout itself, which bind needs to cast to ConstraintLayout. Passing a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(AppResources.layout.item_files_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilesDescriptionBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
      // Labeled block: a missing view breaks out with id still holding its id; only when every
      // lookup succeeds does the code reach the return.
      missingId: {
            id = AppResources.id.tvItemBody;
            TextView tvItemBody = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvItemBody == null) {
                break missingId;
            }

            id = AppResources.id.tvItemTitle;
            TextView tvItemTitle = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvItemTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            return new ItemFilesDescriptionBinding((ConstraintLayout) rootView, tvItemBody,
                    tvItemTitle);
        }
        // Turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
