package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code dialog_success.xml}.
 */
public final class DialogSuccessBinding implements ViewBinding {
    /**
     * The root view, which is always a ConstraintLayout in this case.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the image view with the check icon.
     */
    public final ImageView checkIcon;

    /**
     * Holds the image view with the close icon.
     */
    public final ImageView closeIcon;

    /**
     * Holds the text view with the description of the success dialog.
     */
    public final TextView descriptionTextview;

    /**
     * Holds the button of the success dialog.
     */
    public final Button dialogButton;

    /**
     * Holds the text view with the title of the success dialog.
     */
    public final TextView titleTextview;

    /**
     * Private constructor to initialize the instance variables.
     *
     * This constructor is private to prevent instantiation from other classes.
     *
     * @param rootView The root view of the layout.
     * @param checkIcon The image view with the check icon.
     * @param closeIcon The image view with the close icon.
     * @param descriptionTextview The text view with the description of the success dialog.
     * @param dialogButton The button of the success dialog.
     * @param titleTextview The text view with the title of the success dialog.
     */
    private DialogSuccessBinding(
            ConstraintLayout rootView,
            ImageView checkIcon,
            ImageView closeIcon,
            TextView descriptionTextview,
            Button dialogButton,
            TextView titleTextview) {
        // Each field is set once; bind() has already confirmed that all five children exist.
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.closeIcon = closeIcon;
        this.descriptionTextview = descriptionTextview;
        this.dialogButton = dialogButton;
        this.titleTextview = titleTextview;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the ConstraintLayout instance that was passed to bind().
        return rootView;
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     *
     * Use this method when you need to use the binding instance
     * right away after inflating the layout.
     *
     * @param inflater The layout inflater to use.
     * @return The inflated layout as a new instance of this binding.
     */
    public static DialogSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     *
     * Use this method when you need to use the binding instance
     * right away after inflating the layout.
     *
     * @param inflater The layout inflater to use.
     * @param parent The parent view to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent view.
     * @return The inflated layout as a new instance of this binding.
     */
    public static DialogSuccessBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; a given parent only supplies layout params.
        View view = inflater.inflate(R.layout.dialog_success, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(view);
        }
        // If a child is missing, the exception comes after the root may already be in the parent.
        return bind(view);
    }

    /**
     * Bind the views in the provided view hierarchy to this binding.
     *
     * This method is used to find the views in the provided view hierarchy
     * and assign them to the corresponding fields in this binding.
     *
     * @param rootView The root view of the layout to bind.
     * @return The bound instance of this binding.
     */
    public static DialogSuccessBinding bind(View rootView) {
        // This holds the current lookup's id, so a failure can be named after the block.
        int id;
        // The first lookup returning null leaves the block, in field order; later ids go
        // unchecked.
        missingId: {
            id = R.id.check_icon;
            ImageView checkIcon = ViewFinder.find(id, rootView);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ImageView closeIcon = ViewFinder.find(id, rootView);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.description_textview;
            TextView descriptionTextview = ViewFinder.find(id, rootView);
            if (descriptionTextview == null) {
                break missingId;
            }

            id = R.id.dialog_button;
            Button dialogButton = ViewFinder.find(id, rootView);
            if (dialogButton == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = ViewFinder.find(id, rootView);
            if (titleTextview == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogSuccessBinding((ConstraintLayout) rootView, checkIcon, closeIcon,
                    descriptionTextview, dialogButton, titleTextview);
        }
        // This is reached only via break; id is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
