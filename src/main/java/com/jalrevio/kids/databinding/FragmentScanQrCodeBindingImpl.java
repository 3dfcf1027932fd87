/*
 * Locates the root, toolbar and scanner view of the QR-scan layout and does nothing on each
 * rebind, because no variables or observable fields are bound. The dirty flag only records whether
 * an invalidation is still pending, and executeBindings clears it.
 */
package com.jalrevio.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.kids.AppResources;

public class FragmentScanQrCodeBindingImpl extends FragmentScanQrCodeBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The toolbar goes to slot 1 and the scanner view to slot 2; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.toolbar, 1);
		sViewsWithIds.put(AppResources.id.scanner_view, 2);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public FragmentScanQrCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the size of the bindings array, covering slots 0 to 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private FragmentScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are zero observable local fields, so onFieldChange never has a change to handle.
		super(bindingComponent, root, 0
				, (com.budiyev.android.codescanner.CodeScannerView) bindings[2]
				, (com.google.android.material.appbar.MaterialToolbar) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// There is nothing to bind; clearing the flag is what makes hasPendingBindings return
		// false afterwards.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
