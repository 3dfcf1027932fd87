package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code highlighted_sliding_image.xml}.
 */
public final class HighlightedSlidingImageBinding implements ViewBinding {
    /**
     * The root view, which is always a ConstraintLayout in this case.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the image view with the highlighted sliding image.
     */
    public final ImageView image;

    /**
     * Holds the text view with the banner text.
     */
    public final TextView textBanner;

    /**
     * Private constructor to initialize the instance variables.
     * <p>
     * This constructor is private to prevent instantiation from other classes.
     * <p>
     */
    private HighlightedSlidingImageBinding(
            ConstraintLayout rootView,
            ImageView image,
            TextView textBanner) {
        // Fields are assigned once; bind() has already verified both children.
        this.rootView = rootView;
        this.image = image;
        this.textBanner = textBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the ConstraintLayout instance passed to bind().
        return rootView;
    }

    /**
     * Inflate the layout from the XML file and create a new instance of this binding.
     * <p>
     * This method is useful when you need to bind the views in the layout to the instance
     * of this class right after inflating the layout.
     * <p>
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @return A new instance of this class.
     */
    public static HighlightedSlidingImageBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout from the XML file and create a new instance of this binding.
     * <p>
     * This method is useful when you need to bind the views in the layout to the instance
     * of this class right after inflating the layout.
     * <p>
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @param parent   The ViewGroup to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup.
     * @return A new instance of this class.
     */
    public static HighlightedSlidingImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching is done explicitly below when requested.
        View view = inflater.inflate(R.layout.highlighted_sliding_image, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(view);
        }
        // A missing child throws after the root may already be attached.
        return bind(view);
    }

    /**
     * Bind the views in the provided view hierarchy to this class.
     * <p>
     * This method finds the views by their IDs in the provided view hierarchy and assigns
     * them to the corresponding fields in this class.
     * <p>
     *
     * @param rootView The root view of the view hierarchy.
     * @return A new instance of this class.
     *
     * @throws NullPointerException If any of the required views is missing from the view hierarchy.
     */
    public static HighlightedSlidingImageBinding bind(View rootView) {
        int id;
        // image is checked before textBanner; the first null breaks out and only its id is
        // reported.
        missingId: {
            id = R.id.image;
            ImageView image = ViewFinder.find(id, rootView);
            if (image == null) {
                break missingId;
            }

            id = R.id.textBanner;
            TextView textBanner = ViewFinder.find(id, rootView);
            if (textBanner == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a ConstraintLayout.
            return new HighlightedSlidingImageBinding((ConstraintLayout) rootView, image, textBanner);
        }
        // This is reached only via break; id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
