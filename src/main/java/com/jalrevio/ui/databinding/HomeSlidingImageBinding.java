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
 * Binding class for layout {@code home_sliding_image.xml}.
 */
public final class HomeSlidingImageBinding implements ViewBinding {
    /**
     * The root view, which is always a ConstraintLayout in this case.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the image view with the home sliding image.
     */
    public final ImageView image;

    /**
     * Holds the text view with the banner text.
     */
    public final TextView textBanner;

    /**
     * Private constructor to initialize the instance variables.
     *
     * This constructor is private to prevent instantiation from other classes.
     *
     */
    private HomeSlidingImageBinding(
            ConstraintLayout rootView,
            ImageView image,
            TextView textBanner) {
        // Assigned once; bind() has already rejected null children.
        this.rootView = rootView;
        this.image = image;
        this.textBanner = textBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the ConstraintLayout instance given to bind().
        return rootView;
    }

    /**
     * Inflate the layout from the XML resource and return a new instance of this binding.
     * <p>
     * The inflated layout is not attached to any parent.
     * <p>
     *
     * @param inflater The layout inflater to use to inflate the layout.
     * @return A new instance of this class.
     */
    public static HomeSlidingImageBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout from the XML resource and return a new instance of this binding.
     * <p>
     * This method is useful when you need to bind the views in the layout to the instance
     * of this class right after inflating the layout.
     * <p>
     *
     * @param inflater The layout inflater to use to inflate the layout.
     * @param parent The ViewGroup to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup.
     * @return A new instance of this class.
     */
    public static HomeSlidingImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // This uses the same ids as the highlighted layout but its own layout resource.
        // attachToRoot is always false.
        View view = inflater.inflate(R.layout.home_sliding_image, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(view);
        }
        // A binding failure happens after any attach, which leaves the root in the parent.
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
    public static HomeSlidingImageBinding bind(View rootView) {
        int id;
        // image is looked up first; the first missing view breaks out and is the only one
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

            // The root must be a ConstraintLayout or the cast throws.
            return new HomeSlidingImageBinding((ConstraintLayout) rootView, image, textBanner);
        }
        // This is reached only by break; it names the missing view's resource in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
