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
 * Binding class for layout {@code dialog_yes_or_no_horizontal.xml}.
 */
public final class DialogYesOrNoHorizontalBinding implements ViewBinding {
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
    private DialogYesOrNoHorizontalBinding(
            ConstraintLayout rootView,
            TextView alertYesNoTitleTextview,
            TextView aletYesNoTextviewMessage,
            Button coloredButton,
            View divider,
            Button grayButton) {
        // Fields are assigned once; bind() has already made sure none are null.
        this.rootView = rootView;
        this.alertYesNoTitleTextview = alertYesNoTitleTextview;
        this.aletYesNoTextviewMessage = aletYesNoTextviewMessage;
        this.coloredButton = coloredButton;
        this.divider = divider;
        this.grayButton = grayButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the ConstraintLayout instance given to bind().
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
    public static DialogYesOrNoHorizontalBinding inflate(LayoutInflater inflater) {
        // There is no parent, so nothing is attached and no container layout params apply.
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
    public static DialogYesOrNoHorizontalBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching is left to the explicit addView.
        View view = inflater.inflate(R.layout.dialog_yes_or_no_horizontal, parent, false);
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
    public static DialogYesOrNoHorizontalBinding bind(View rootView) {
        // This tracks which id is being looked up, for the error after the block.
        int id;
        // The field names and the ids are spelled differently, and both spellings must match the
        // layout. The first null result breaks out.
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
            // divider is looked up as a plain View, so any view type with this id passes.
            View divider = ViewFinder.find(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.grayButton;
            Button grayButton = ViewFinder.find(id, rootView);
            if (grayButton == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogYesOrNoHorizontalBinding((ConstraintLayout) rootView,
                    alertYesNoTitleTextview, aletYesNoTextviewMessage, coloredButton, divider,
                    grayButton);
        }
        // This is reached only by break; it names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
