/*
 * Holds the views of the select-kid-checkout layout and its SelectKidCheckoutViewModel variable,
 * with static inflate and bind entry points for that layout. parentInfoLayout is a nested
 * ParentCheckoutComponentBinding rather than a plain view, so its inner views are reached through
 * that object. The concrete setVm is left to a subclass. getVm returns whatever that subclass
 * stores in mVm, or null before one is set.
 */
package com.jalrevio.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrevio.kids.AppResources;

public abstract class FragmentSelectKidCheckoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field holds a binding object for an included layout, not a view, so the inner views are
     * reached through this object's own fields.
     */
    @NonNull
    public final com.jalrevio.kids.databinding.ParentCheckoutComponentBinding parentInfoLayout;
    /**
     * The list and the two text views are only stored here; this class sets no content on them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckoutKids;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNoKid;
    @NonNull
    public final android.widget.TextView tvSelectChild;

    @Nullable
    protected com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel mVm;

    /**
     * Arguments are positional and follow field name order. tvNoKid and tvSelectChild are both
     * TextView, so swapping them still compiles but wires the wrong views.
     */
    public FragmentSelectKidCheckoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.jalrevio.kids.databinding.ParentCheckoutComponentBinding parentInfoLayout
        , @NonNull androidx.recyclerview.widget.RecyclerView rvCheckoutKids
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
        , @NonNull android.widget.TextView tvNoKid
        , @NonNull android.widget.TextView tvSelectChild
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentInfoLayout = parentInfoLayout;
        this.rvCheckoutKids = rvCheckoutKids;
        this.toolbar = toolbar;
        this.tvNoKid = tvNoKid;
        this.tvSelectChild = tvSelectChild;
    }

    /**
     * This is implemented by the subclass, and a null view model is allowed by the annotation.
     */
    public abstract void setVm(@Nullable com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel Vm);

    @Nullable
    public com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSelectKidCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectKidCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSelectKidCheckoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_select_kid_checkout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelectKidCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectKidCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and the view is not attached, so the root gets no parent layout
        // parameters.
        return (FragmentSelectKidCheckoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_select_kid_checkout, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSelectKidCheckoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectKidCheckoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout; the cast relies on the layout id selecting this
        // binding type.
        return (FragmentSelectKidCheckoutBinding)bind(bindingComponent, view, AppResources.layout.fragment_select_kid_checkout);
    }
}
