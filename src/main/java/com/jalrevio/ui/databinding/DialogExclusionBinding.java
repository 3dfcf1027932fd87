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
 * Binding class for layout {@code dialog_exclusion.xml}.
 */
public final class DialogExclusionBinding implements ViewBinding {
    /**
     * The root view, which is always a FrameLayout in this case.
     */
    private final FrameLayout rootView;

    /**
     * Binding for button with id {@code cancelBtn}.
     */
    public final Button cancelBtn;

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
     * <p>
     * This constructor is private to prevent instantiation from other classes.
     * <p>
     * The instance variables are final and can only be assigned values in the constructor.
     * <p>
     *
     * @param rootView The root view of the layout.
     * @param cancelBtn The cancel button.
     * @param closeButton The close button image view.
     * @param confirmBtn The confirm button.
     * @param dialogDescription The text view that displays the dialog description.
     * @param dialogTitle The text view that displays the dialog title.
     */
    private DialogExclusionBinding(
            FrameLayout rootView,
            Button cancelBtn,
            ImageView closeButton,
            Button confirmBtn,
            TextView dialogDescription,
            TextView dialogTitle) {
        // Each field is assigned once here; bind() has already checked that none of them is null.
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.closeButton = closeButton;
        this.confirmBtn = confirmBtn;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public FrameLayout getRoot() {
        // This returns the same FrameLayout instance that was passed to bind(), not a copy.
        return rootView;
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * The layout is inflated  and the binding instance is created, bound to the root view, and returned.
     * Use this method when you need to use the binding instance right after inflating the layout.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogExclusionBinding inflate(LayoutInflater inflater) {
        // There is no parent here, so the inflated view gets no layout params from a container and
        // is never attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * The layout is inflated and the binding instance is created, bound to the root view,
     * and optionally attached to the parent view.
     * Use this method when you need to use the binding instance right after inflating the layout.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @param parent The ViewGroup to attach the inflated layout to.
     * @param attachToParent Whether the inflated root view should be attached to the parent view.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogExclusionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. When a parent is given, it only supplies layout
        // params, and attaching is left to the explicit addView below.
        View view = inflater.inflate(R.layout.dialog_exclusion, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, before any binding is made.
            parent.addView(view);
        }
        // Binding runs after any attach, so a missing child view leaves the root view already
        // added to the parent.
        return bind(view);
    }

    /**
     * Bind this view and create a new instance of this binding.
     * <p>
     * The view passed in is expected to have a certain layout
     * with specific child views, based on the layout file it was inflated from.
     * This static method binds these child views and returns a new instance
     * of this binding that holds references to them.
     * <p>
     *
     * @param rootView The root view to bind.
     * @return A new instance of this binding.
     *
     * @throws NullPointerException If any of the expected child views are missing.
     */
    public static DialogExclusionBinding bind(View rootView) {
        // This holds the id of the lookup in progress, so the code after the block can report
        // which one failed.
        int id;
        // The first lookup that returns null leaves this block. Lookups run in field order, and
        // only the first missing id gets reported.
        missingId: {
            id = R.id.cancelBtn;
            Button cancelBtn = ViewFinder.find(id, rootView);
            if (cancelBtn == null) {
                break missingId;
            }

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

            // This cast throws ClassCastException if the root passed in is not a FrameLayout, even
            // when all children were found.
            return new DialogExclusionBinding((FrameLayout) rootView, cancelBtn, closeButton,
                    confirmBtn, dialogDescription, dialogTitle);
        }
        // This is reached only through a break, so id holds the failing lookup. getResourceName
        // itself throws if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException naming the resource, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
