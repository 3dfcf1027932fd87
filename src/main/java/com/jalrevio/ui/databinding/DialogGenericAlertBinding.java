package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code dialog_generic_alert.xml}.
 */
public final class DialogGenericAlertBinding implements ViewBinding {
    /**
     * The root view, which is always a FrameLayout in this case.
     */
    private final FrameLayout rootView;

    /**
     * Binding for image view with id {@code close_button}.
     */
    public final ImageView closeButton;

    /**
     * Binding for button with id {@code confirmBtn}.
     */
    public final Button confirmBtn;

    /**
     * Binding for text view with id {@code dialogDescription}.
     */
    public final TextView dialogDescription;

    /**
     * Binding for text view with id {@code dialogTitle}.
     */
    public final TextView dialogTitle;

    /**
     * Private constructor to initialize the instance variables.
     *
     * This constructor is private to prevent instantiation from other classes.
     *
     * @param rootView The root view of the layout.
     * @param closeButton The image view with the close button.
     * @param confirmBtn The confirm button.
     * @param dialogDescription The text view to show the description of the dialog.
     * @param dialogTitle The text view to show the title of the dialog.
     */
    private DialogGenericAlertBinding(
            FrameLayout rootView,
            ImageView closeButton,
            Button confirmBtn,
            TextView dialogDescription,
            TextView dialogTitle) {
        // Each field is assigned once here; bind() has already checked all four child views for
        // null.
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmBtn = confirmBtn;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public FrameLayout getRoot() {
        // This returns the FrameLayout instance that was given to bind().
        return rootView;
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * Use this method when you need to use the binding instance
     * right away after inflating the layout.
     * <p>
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @return A new instance of this binding.
     */
    public static DialogGenericAlertBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * Use this method when you need to use the binding instance
     * right away after inflating the layout.
     * <p>
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @param parent The parent view group to attach the inflated layout to.
     * @param attachToParent True to attach the layout to the parent view group, false otherwise.
     * @return A new instance of this binding.
     */
    public static DialogGenericAlertBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false. The parent only supplies layout params, and attaching
        // happens explicitly below.
        View view = inflater.inflate(R.layout.dialog_generic_alert, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(view);
        }
        // A missing child throws after the view may already have been added to the parent.
        return bind(view);
    }

    /**
     * Bind the views in the provided root view.
     *
     * The views are found by their IDs and set to the corresponding fields of the binding.
     * <p>
     *
     * @param rootView The root view of the layout.
     * @return A new instance of this binding.
     */
    public static DialogGenericAlertBinding bind(View rootView) {
        // The id of the current lookup, kept for the error message when the block is left early.
        int id;
        // Lookups run in field order; the first null leaves the block, so only that id gets
        // reported.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewFinder.find(id, rootView);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            Button confirmBtn = ViewFinder.find(id, rootView);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dialogDescription;
            TextView dialogDescription = ViewFinder.find(id, rootView);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewFinder.find(id, rootView);
            if (dialogTitle == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a FrameLayout.
            return new DialogGenericAlertBinding((FrameLayout) rootView, closeButton, confirmBtn,
                    dialogDescription, dialogTitle);
        }
        // This is reached only by a break; id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
