/*
 * Holds the two views of the QR-scan layout, a CodeScannerView and a MaterialToolbar, and offers
 * static inflate and bind entry points for that layout. It declares no binding variables, so
 * callers work with the views directly. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrevio.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrevio.kids.AppResources;

public abstract class FragmentScanQrCodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.budiyev.android.codescanner.CodeScannerView scannerView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * The scanner view comes first and the toolbar second, matching the field order; each is
     * stored once in a final field.
     */
    public FragmentScanQrCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.budiyev.android.codescanner.CodeScannerView scannerView
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentScanQrCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_scan_qr_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScanQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and the view is not attached, so the root gets no parent layout
        // parameters.
        return (FragmentScanQrCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_scan_qr_code, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentScanQrCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScanQrCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view of fragment_scan_qr_code; the cast relies on the layout id
        // selecting this binding type.
        return (FragmentScanQrCodeBinding)bind(bindingComponent, view, AppResources.layout.fragment_scan_qr_code);
    }
}
