package com.jalrevio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrevio.ui.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout {@code dialog_possui_conta.xml}.
 */
public final class DialogPossuiContaBinding implements ViewBinding {
    /**
     * The root view, which is always a ScrollView in this case.
     */
    private final ScrollView rootView;

    /**
     * Holds the button with id {@code buttonUnderstood}.
     */
    public final Button buttonUnderstood;

    /**
     * Holds the text view with the description of the possui conta dialog.
     */
    public final TextView description;

    /**
     * Holds the image view with id {@code imageView2}.
     */
    public final ImageView imageView2;

    /**
     * Holds the text view with the title of the possui conta dialog.
     */
    public final TextView title;

    /**
     * Private constructor to initialize the instance variables.
     * <p>
     * This constructor is private to prevent instantiation from other classes.
     * <p>
     * The instance variables are final and can only be assigned values in the constructor.
     * <p>
     *
     * @param rootView The root view of the layout.
     * @param buttonUnderstood The button with id {@code buttonUnderstood}.
     * @param description The text view with the description of the possui conta dialog.
     * @param imageView2 The image view with id {@code imageView2}.
     * @param title The text view with the title of the possui conta dialog.
     */
    private DialogPossuiContaBinding(
            ScrollView rootView,
            Button buttonUnderstood,
            TextView description,
            ImageView imageView2,
            TextView title) {
        // Assigned once; bind() has already checked every child for null.
        this.rootView = rootView;
        this.buttonUnderstood = buttonUnderstood;
        this.description = description;
        this.imageView2 = imageView2;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        // The root is a ScrollView here, not a FrameLayout like the other dialogs.
        return rootView;
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * The layout is inflated and the binding instance is created, bound to the root view, and returned.
     * Use this method when you need to use the binding instance right after inflating the layout.
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogPossuiContaBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a new instance of this binding.
     * <p>
     * The layout is inflated and the binding instance is created, bound to the root view, and optionally
     * attached to the parent view. Use this method when you need to use the binding instance
     * right after inflating the layout.
     * <p>
     *
     * @param inflater The LayoutInflater to use for inflation.
     * @param parent The parent view to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogPossuiContaBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching is done explicitly below when requested.
        View view = inflater.inflate(R.layout.dialog_possui_conta, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(view);
        }
        // A missing child throws after a possible attach, which leaves the view in the parent.
        return bind(view);
    }

    /**
     * Binds the views in the provided view hierarchy to this class.
     * <p>
     * The provided view hierarchy should be inflated from the corresponding layout
     * and contain all the views that are needed by this class.
     * <p>
     *
     * @param rootView The root view of the layout.
     * @return A new instance of this binding bound to the root view.
     */
    public static DialogPossuiContaBinding bind(View rootView) {
        // This keeps the id of the lookup in progress for the error raised after the block.
        int id;
        // Lookups go in field order; the first null breaks out and only that id is reported.
        missingId: {
            id = R.id.buttonUnderstood;
            Button buttonUnderstood = ViewFinder.find(id, rootView);
            if (buttonUnderstood == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewFinder.find(id, rootView);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewFinder.find(id, rootView);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewFinder.find(id, rootView);
            if (title == null) {
                break missingId;
            }

            // The root must be a ScrollView, otherwise this cast throws ClassCastException.
            return new DialogPossuiContaBinding((ScrollView) rootView, buttonUnderstood, description,
                    imageView2, title);
        }
        // This is reached only by break; it names the missing view's resource in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
