/*
 * Wraps the item_kids layout and keeps references to its twelve child views. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an existing view to bind; both
 * paths end in bind. bind resolves every id in field order and calls the private constructor only
 * after all twelve lookups succeed. Any view it does not find aborts with an exception instead of
 * producing a partial binding. The class has no state beyond its final fields, so one instance
 * stays tied to one inflated view.
 */
package com.jalrevio.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalrevio.kids.AppResources;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the <code>item_kids.xml</code> layout file.
 * It holds the layout's views in public final fields and provides 
 * a static {@link #inflate} method to inflate new instances of the binding class.
 */
public final class ItemKidsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout clExtraIcons;

    public final CardView cvPessoa;

    public final ImageView ivFoodRestrictions;

    public final ImageView ivMedicalObservations;

    public final ImageView ivMenuOpcoes;

    public final ShapeableImageView ivPerfilPhoto;

    public final ImageView ivSpecialNeeds;

    public final ConstraintLayout llTypePending;

    public final TextView tvGuest;

    public final TextView tvName;

    public final TextView tvPending;

    public final TextView tvType;

    /**
     * Private so that instances come only from bind, after every lookup has passed its null check.
     */
    private ItemKidsBinding(
            ConstraintLayout rootView,
            LinearLayout clExtraIcons,
            CardView cvPessoa,
            ImageView ivFoodRestrictions,
            ImageView ivMedicalObservations,
            ImageView ivMenuOpcoes,
            ShapeableImageView ivPerfilPhoto,
            ImageView ivSpecialNeeds,
            ConstraintLayout llTypePending,
            TextView tvGuest,
            TextView tvName,
            TextView tvPending,
            TextView tvType) {
        this.rootView = rootView;
        this.clExtraIcons = clExtraIcons;
        this.cvPessoa = cvPessoa;
        this.ivFoodRestrictions = ivFoodRestrictions;
        this.ivMedicalObservations = ivMedicalObservations;
        this.ivMenuOpcoes = ivMenuOpcoes;
        this.ivPerfilPhoto = ivPerfilPhoto;
        this.ivSpecialNeeds = ivSpecialNeeds;
        this.llTypePending = llTypePending;
        this.tvGuest = tvGuest;
        this.tvName = tvName;
        this.tvPending = tvPending;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching; with a null parent the inflater has no parent
     * from which to build the root's layout params.
     */
    public static ItemKidsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemKidsBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // Passing attachToRoot false and calling addView separately keeps root as the item's own
        // top view, not the parent, which bind then casts to ConstraintLayout.
        View root = inflater.inflate(AppResources.layout.item_kids, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths share bind, so a layout that lacks a view fails the same way whether
        // it was just inflated or supplied by the caller.
        return bind(root);
    }

    public static ItemKidsBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
      // Lookups run in field order, so the error names the first missing view in that order. For
      // example, if both ivMenuOpcoes and tvType are absent, the message names ivMenuOpcoes.
      missingId: {
            id = AppResources.id.clExtraIcons;
            // Each cast assumes the view type declared for the field; a view with the right id but
            // a different class throws ClassCastException instead of the missing-view error.
            LinearLayout clExtraIcons = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (clExtraIcons == null) {
                break missingId;
            }

            id = AppResources.id.cvPessoa;
            CardView cvPessoa = (CardView) ViewFinder.findChildView(id, rootView);
            if (cvPessoa == null) {
                break missingId;
            }

            id = AppResources.id.ivFoodRestrictions;
            ImageView ivFoodRestrictions = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivFoodRestrictions == null) {
                break missingId;
            }

            id = AppResources.id.ivMedicalObservations;
            ImageView ivMedicalObservations = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivMedicalObservations == null) {
                break missingId;
            }

            id = AppResources.id.ivMenuOpcoes;
            ImageView ivMenuOpcoes = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivMenuOpcoes == null) {
                break missingId;
            }

            id = AppResources.id.ivPerfilPhoto;
            ShapeableImageView ivPerfilPhoto = (ShapeableImageView) ViewFinder.findChildView(id, rootView);
            if (ivPerfilPhoto == null) {
                break missingId;
            }

            id = AppResources.id.ivSpecialNeeds;
            ImageView ivSpecialNeeds = (ImageView) ViewFinder.findChildView(id, rootView);
            if (ivSpecialNeeds == null) {
                break missingId;
            }

            id = AppResources.id.llTypePending;
            ConstraintLayout llTypePending = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (llTypePending == null) {
                break missingId;
            }

            id = AppResources.id.tvGuest;
            TextView tvGuest = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvGuest == null) {
                break missingId;
            }

            id = AppResources.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = AppResources.id.tvPending;
            TextView tvPending = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvPending == null) {
                break missingId;
            }

            id = AppResources.id.tvType;
            TextView tvType = (TextView) ViewFinder.findChildView(id, rootView);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views; the root cast fails if
            // the layout's top view is not a ConstraintLayout.
            return new ItemKidsBinding((ConstraintLayout) rootView, clExtraIcons, cvPessoa,
                    ivFoodRestrictions, ivMedicalObservations, ivMenuOpcoes, ivPerfilPhoto,
                    ivSpecialNeeds, llTypePending, tvGuest, tvName, tvPending, tvType);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the readable
        // name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
