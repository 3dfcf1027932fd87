/*
 * Keeps the register-family screen in step with a RegisterFamilyViewModel. The view model's three
 * LiveData values (family name, chosen image file and button-enabled flag) feed the name field,
 * the image view and the register button. Edits to the name field flow back into the view model,
 * and a click on the button calls clickRegister. setVm, changes to the observed LiveData and
 * invalidateAll each set bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits, then re-reads only the sections they select.
 */
package com.jalrevio.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jalrevio.kids.BR;
import com.jalrevio.kids.AppResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentRegisterFamilyKidsBindingImpl extends FragmentRegisterFamilyKidsBinding implements com.jalrevio.kids.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.toolbar, 4);
		sViewsWithIds.put(AppResources.id.clFamilyPhoto, 5);
		sViewsWithIds.put(AppResources.id.ivImageBtn, 6);
		sViewsWithIds.put(AppResources.id.tvLegenda, 7);
		sViewsWithIds.put(AppResources.id.fabAddPhoto, 8);
		sViewsWithIds.put(AppResources.id.clBody, 9);
		sViewsWithIds.put(AppResources.id.tilInputLayout, 10);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	private final View.OnClickListener mCallback2;

	public FragmentRegisterFamilyKidsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the size of the bindings array, one slot for each index 0 to 10; slots 4 to 10
		// come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private FragmentRegisterFamilyKidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 3 is the number of observed local fields, which are ids 0, 1 and 2 as used by
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 3
				, (android.widget.Button) bindings[3]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (com.google.android.material.textfield.TextInputEditText) bindings[2]
				, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[6]
				, (com.google.android.material.textfield.TextInputLayout) bindings[10]
				, (com.google.android.material.appbar.MaterialToolbar) bindings[4]
				, (android.widget.TextView) bindings[7]
		);
		this.btnRegister.setTag(null);
		this.etFamilyName.setTag(null);
		this.ivFamilyChoosen.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new com.jalrevio.kids.generated.callback.OnClickListener(this, 1);
		// Sets only the full-invalidation bit 0x10 in place of the all-ones start value, so the
		// first executeBindings reads every value and attaches the click and text listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bits are 0x1 for the name, 0x2 for the image, 0x4 for the button flag, 0x8 for the
			// view model and 0x10 for everything.
			mDirtyFlags = 0x10L;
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
		// Any id other than BR.vm is ignored and returns false.
		if (BR.vm == variableId) {
			setVm((com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.RegisterFamilyViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.RegisterFamilyViewModel Vm) {
		this.mVm = Vm;
		synchronized (this) {
			// Bit 0x8 is part of 0x19, 0x1a and 0x1c, so all three LiveData values of the new view
			// model are read and registered again.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id given at registration: 0 for nameFamily, 1 for updateImage and 2
		// for btnIsEnable; any other id returns false.
		switch (localFieldId) {
			case 0:
				return onChangeVmNameFamily((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1:
				return onChangeVmUpdateImage((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
			case 2:
				return onChangeVmBtnIsEnable((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmNameFamily(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameFamily, int fieldId) {
		// Only a whole-object change (BR._all) marks the field dirty and returns true.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmUpdateImage(androidx.lifecycle.MutableLiveData<java.io.File> VmUpdateImage, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmBtnIsEnable(LiveData<Boolean> VmBtnIsEnable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change that arrives during
			// this pass sets fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean vmBtnIsEnable = false;
		java.io.File vmUpdateImageGetValue = null;
		java.lang.String vmNameFamilyGetValue = null;
		com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.RegisterFamilyViewModel vm = mVm;
		androidx.lifecycle.LiveData<java.lang.Boolean> vmBtnIsEnable1 = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> vmNameFamily = null;
		java.lang.Boolean vmBtnIsEnableGetValue = null;
		androidx.lifecycle.MutableLiveData<java.io.File> vmUpdateImage = null;

		if ((dirtyFlags & 0x1fL) != 0) {


			// 0x19 is the name bit (0x1) plus the view model bit (0x8) plus the full bit (0x10).
			// If only the name changed, dirty is 0x1: 0x1 & 0x19 is non-zero, so the name is
			// re-read, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the image and button are left
			// alone.
			if ((dirtyFlags & 0x19L) != 0) {


				if (vm != null) {
					// read vm.nameFamily
					vmNameFamily = vm.getNameFamily();
				}
				// This is called even with null, which drops the observer under id 0 when there is
				// no view model.
				updateLiveDataRegistration(0, vmNameFamily);


				if (vmNameFamily != null) {
					// read vm.nameFamily.getValue()
					vmNameFamilyGetValue = vmNameFamily.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {


				if (vm != null) {
					// read vm.updateImage
					vmUpdateImage = vm.getUpdateImage();
				}
				updateLiveDataRegistration(1, vmUpdateImage);


				if (vmUpdateImage != null) {
					// read vm.updateImage.getValue()
					vmUpdateImageGetValue = vmUpdateImage.getValue();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {


				if (vm != null) {
					// read vm.btnIsEnable
					vmBtnIsEnable1 = vm.getBtnIsEnable();
				}
				updateLiveDataRegistration(2, vmBtnIsEnable1);


				if (vmBtnIsEnable1 != null) {
					// read vm.btnIsEnable.getValue()
					vmBtnIsEnableGetValue = vmBtnIsEnable1.getValue();
				}


				// read androidx.databinding.ViewDataBinding.safeUnbox(vm.btnIsEnable.getValue())
				vmBtnIsEnable = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnIsEnableGetValue);
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			this.btnRegister.setEnabled(vmBtnIsEnable);
		}
		// Listeners are attached only on a full invalidation, not on every value change.
		if ((dirtyFlags & 0x10L) != 0) {

			this.btnRegister.setOnClickListener(mCallback2);
			TextViewBindingAdapter.setTextWatcher(this.etFamilyName, null, null, null, etFamilyNameandroidTextAttrChanged);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			// This also runs after a user edit comes back through vm.nameFamily; setText leaves
			// the field alone when the text is unchanged, so no edit loop forms.
			TextViewBindingAdapter.setText(this.etFamilyName, vmNameFamilyGetValue);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			com.jalrevio.ui.old.bindingadapter.ImageViewKt.loadUrlImage(this.ivFamilyChoosen, vmUpdateImageGetValue);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// vm
		com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.RegisterFamilyViewModel vm = mVm;
		// vm != null
		boolean vmJavaLangObjectNull = false;



		// sourceId is not checked because only one click callback (id 1) is built here; with no
		// view model the click does nothing.
		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {




			vm.clickRegister();
		}
	}
	// Inverse binding: writes the edited text back into vm.nameFamily
	private androidx.databinding.InverseBindingListener etFamilyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Copies the current field text into vm.nameFamily; if vm or its nameFamily is null, the
		// edit is not stored.
		@Override
		public void onChange() {
			// Inverse of vm.nameFamily.getValue()
			//         is vm.nameFamily.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFamilyName);
			// vm.nameFamily != null
			boolean vmNameFamilyJavaLangObjectNull = false;
			// vm
			com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.RegisterFamilyViewModel vm = mVm;
			// vm.nameFamily
			androidx.lifecycle.MutableLiveData<java.lang.String> vmNameFamily = null;

			// vm != null
			vmNameFamilyJavaLangObjectNull = (vm) != (null);
			if (vmNameFamilyJavaLangObjectNull) {


				// read vm.nameFamily
				vmNameFamily = vm.getNameFamily();

				// read vm.nameFamily != null
				vmNameFamilyJavaLangObjectNull = (vmNameFamily) != (null);
				if (vmNameFamilyJavaLangObjectNull) {




                    // setValue must run on the main thread, where text-change callbacks arrive;
                    // the new value then comes back through onFieldChange with id 0.
                    vmNameFamily.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
