package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code dialog_yes_or_no_vertical.xml}.
 */
public final class DialogYesOrNoVerticalBinding implements ViewBinding {
    /**
     * The root view, which is always a ConstraintLayout in this case.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds the yes button of the alert dialog.
     */
    public final Button alertYesButton;

    /**
     * Holds the title of the alert dialog.
     */
    public final TextView alertYesNoTitleTextview;

    /**
     * Holds the message of the alert dialog.
     */
    public final TextView aletYesNoTextviewMessage;

    /**
     * Holds the LinearLayout with id {@code buttons_yes_no_holder}.
     */
    public final LinearLayout buttonsYesNoHolder;

    /**
     * Holds the colored button of the alert dialog.
     */
    public final Button coloredButton;

    /**
     * Private constructor to initialize the instance variables.
     * <p>
     * This constructor is private to prevent instantiation from other classes.
     * <p>
     */
    private DialogYesOrNoVerticalBinding(
            ConstraintLayout rootView,
            Button alertYesButton,
            TextView alertYesNoTitleTextview,
            TextView aletYesNoTextviewMessage,
            LinearLayout buttonsYesNoHolder,
            Button coloredButton) {
        // Each field is set once; bind() has already checked all five children.
        this.rootView = rootView;
        this.alertYesButton = alertYesButton;
        this.alertYesNoTitleTextview = alertYesNoTitleTextview;
        this.aletYesNoTextviewMessage = aletYesNoTextviewMessage;
        this.buttonsYesNoHolder = buttonsYesNoHolder;
        this.coloredButton = coloredButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the ConstraintLayout instance that was given to bind().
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
    public static DialogYesOrNoVerticalBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root is not attached and gets no container layout params.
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
     * @param parent The parent ViewGroup to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup.
     * @return A new instance of this class.
     */
    public static DialogYesOrNoVerticalBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; the parent only supplies layout params.
        View view = inflater.inflate(R.layout.dialog_yes_or_no_vertical, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(view);
        }
        // A missing child throws after a possible attach to the parent.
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
    public static DialogYesOrNoVerticalBinding bind(View rootView) {
        // This holds the current lookup's id, for the exception after the block.
        int id;
        // Lookups run in field order; the first one returning null breaks out and only that id is
        // reported.
        missingId: {
            id = R.id.alert_yes_button;
            Button alertYesButton = ViewFinder.find(id, rootView);
            if (alertYesButton == null) {
                break missingId;
            }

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

            id = R.id.buttons_yes_no_holder;
            // The holder must be a LinearLayout for the field type to match.
            LinearLayout buttonsYesNoHolder = ViewFinder.find(id, rootView);
            if (buttonsYesNoHolder == null) {
                break missingId;
            }

            id = R.id.coloredButton;
            Button coloredButton = ViewFinder.find(id, rootView);
            if (coloredButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogYesOrNoVerticalBinding((ConstraintLayout) rootView, alertYesButton,
                    alertYesNoTitleTextview, aletYesNoTextviewMessage, buttonsYesNoHolder,
                    coloredButton);
        }
        // This is reached only by break; id is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
