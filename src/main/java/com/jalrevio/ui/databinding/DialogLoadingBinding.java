package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code dialog_loading.xml}.
 */
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * The root view, which is always a FrameLayout in this case.
     */
    private final FrameLayout rootView;

    /**
     * Binding for progress bar with id {@code icAlert}.
     */
    public final ProgressBar icAlert;

    /**
     * Binding for text view with id {@code txtMessage}.
     */
    public final TextView txtMessage;

    /**
     * Binding for text view with id {@code txtProcessing}.
     */
    public final TextView txtProcessing;

    /**
     * Private constructor to initialize the instance variables.
     * <p>
     * This constructor is private to prevent instantiation from other classes.
     * <p>
     * The instance variables are final and can only be assigned values in the constructor.
     * <p>
     *
     * @param rootView The root view of the layout.
     * @param icAlert The progress bar view bound to the layout.
     * @param txtMessage The text view for the message bound to the layout.
     * @param txtProcessing The text view for the processing text bound to the layout.
     */
    private DialogLoadingBinding(
            FrameLayout rootView,
            ProgressBar icAlert,
            TextView txtMessage,
            TextView txtProcessing) {
        // Fields are set once; bind() has already rejected null children.
        this.rootView = rootView;
        this.icAlert = icAlert;
        this.txtMessage = txtMessage;
        this.txtProcessing = txtProcessing;
    }

    @Override
    public FrameLayout getRoot() {
        // This returns the FrameLayout instance that was passed to bind().
        return rootView;
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * The layout is inflated  and the binding instance is created, bound to the root view, and returned.
     * Use this method when you need to use the binding instance immediately after inflating the layout.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        // There is no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * The layout is inflated and the binding instance is created, bound to the root view,
     * and optionally attached to the parent view.
     * Use this method when you need to use the binding instance immediately after inflating the layout.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @param parent The ViewGroup to attach the inflated layout to.
     * @param attachToParent Whether the inflated root view should be attached to the parent view.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogLoadingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; the parent, if any, only gives layout params.
        View view = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(view);
        }
        // Binding happens after the attach, so a failure here leaves the root in the parent.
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
    public static DialogLoadingBinding bind(View rootView) {
        // This tracks the id being looked up, so the error after the block can name it.
        int id;
        // icAlert is looked up as a ProgressBar. The first null result leaves the block and later
        // ids are not checked.
        missingId: {
            id = R.id.icAlert;
            ProgressBar icAlert = ViewFinder.find(id, rootView);
            if (icAlert == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewFinder.find(id, rootView);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtProcessing;
            TextView txtProcessing = ViewFinder.find(id, rootView);
            if (txtProcessing == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a FrameLayout.
            return new DialogLoadingBinding((FrameLayout) rootView, icAlert, txtMessage,
                    txtProcessing);
        }
        // This is reached only via break; id is the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
