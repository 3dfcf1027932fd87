package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code dialog_yes_or_no_horizontal_version_two.xml}.
 */
public final class DialogYesOrNoHorizontalVersionTwoBinding implements ViewBinding {
    /**
     * The root view, which is always a ConstraintLayout in this case.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the title of the alert dialog.
     */
    public final TextView alertYesNoTitleTextview;

    /**
     * Holds the message of the alert dialog.
     */
    public final TextView aletYesNoTextviewMessage;

    /**
     * Holds the colored button of the alert dialog.
     */
    public final Button coloredButton;

    /**
     * Holds the divider of the alert dialog.
     */
    public final View divider;

    /**
     * Holds the gray button of the alert dialog.
     */
    public final Button grayButton;

    /**
     * Private constructor to initialize the instance variables.
     * <p>
     * This constructor is private to prevent instantiation from other classes.
     * <p>
     */
    private DialogYesOrNoHorizontalVersionTwoBinding(
            ConstraintLayout rootView,
            TextView alertYesNoTitleTextview,
            TextView aletYesNoTextviewMessage,
            Button coloredButton,
            View divider,
            Button grayButton) {
        // Assigned once; bind() has already rejected null children.
        this.rootView = rootView;
        this.alertYesNoTitleTextview = alertYesNoTitleTextview;
        this.aletYesNoTextviewMessage = aletYesNoTextviewMessage;
        this.coloredButton = coloredButton;
        this.divider = divider;
        this.grayButton = grayButton;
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
    public static DialogYesOrNoHorizontalVersionTwoBinding inflate(
            LayoutInflater inflater) {
        // Inflates with no parent and no attach.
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
    public static DialogYesOrNoHorizontalVersionTwoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // This uses the same ids as the horizontal layout but inflates its own layout resource.
        // attachToRoot is always false.
        View view = inflater.inflate(R.layout.dialog_yes_or_no_horizontal_version_two, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(view);
        }
        // A binding failure here happens after any attach, which leaves the root in the parent.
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
    public static DialogYesOrNoHorizontalVersionTwoBinding bind(View rootView) {
        // This keeps the id of the lookup in progress for the error message.
        int id;
        // Lookups run in field order; the first null leaves the block and is the only id reported.
        missingId: {
            id = R.id.alert_yes_no_title_textview;
            TextView alertYesNoTitleTextview = ViewFinder.find(id, rootView);
            if (alertYesNoTitleTextview == null) {
                break missingId;
            }

            id = R.id.alet_yes_no_textview_message;
            TextView aletYesNoTextviewMessage = ViewFinder.find(id, rootView);
            if (aletYesNoTextviewMessage == null) {
                break missingId;
            }

            id = R.id.coloredButton;
            Button coloredButton = ViewFinder.find(id, rootView);
            if (coloredButton == null) {
                break missingId;
            }

            id = R.id.divider;
            // Any view type with the divider id satisfies this lookup.
            View divider = ViewFinder.find(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.grayButton;
            Button grayButton = ViewFinder.find(id, rootView);
            if (grayButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new DialogYesOrNoHorizontalVersionTwoBinding((ConstraintLayout) rootView,
                    alertYesNoTitleTextview, aletYesNoTextviewMessage, coloredButton, divider,
                    grayButton);
        }
        // This is reached only via break; id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
