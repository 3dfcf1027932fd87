/*
 * Keeps the terms-consent screen in two-way sync with a TermsViewModel. The agree button's enabled
 * state follows isEnableButton, and each checkbox's checked state both follows and writes back to
 * its own MutableLiveData. Changes set bits in mDirtyFlags; executeBindings takes a snapshot of
 * them, re-reads the LiveData for each set bit and applies the values. The two
 * InverseBindingListener fields push the user's checkbox toggles back into the view model. Those
 * listeners are attached only on a full refresh, which the constructor triggers through
 * invalidateAll.
 */
package com.jalrevio.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTermsConsentsBindingImpl extends FragmentTermsConsentsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so sIncludes is null.
        sIncludes = null;
        // Views that have ids only fill slots 4 to 9; slot 0 is the root, and slots 1 to 3 are
        // cbTermA, cbTermB and btnTermoAgree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrevio.kids.R.id.toolbar, 4);
        sViewsWithIds.put(com.jalrevio.kids.R.id.clScrollViewContent, 5);
        sViewsWithIds.put(com.jalrevio.kids.R.id.tvTermoTitulo, 6);
        sViewsWithIds.put(com.jalrevio.kids.R.id.tvTermoBodyAuthorization, 7);
        sViewsWithIds.put(com.jalrevio.kids.R.id.tvTermoBodyA, 8);
        sViewsWithIds.put(com.jalrevio.kids.R.id.btnTermoCancel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTermsConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, three bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTermsConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is isEnableButton, 1 is cbTermB and 2 is cbTermA.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnTermoAgree.setTag(null);
        this.cbTermA.setTag(null);
        this.cbTermB.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore rebinds everything and attaches the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10 itself), so the next pass rebinds everything and attaches the checkbox
                // listeners again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, leaving mVm unchanged.
        if (com.jalrevio.kids.BR.vm == variableId) {
            setVm((com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.TermsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData; it is not in 0x10, so the listeners are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalrevio.kids.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is cbTermB and slot 2 is cbTermA, matching the updateLiveDataRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnableButton((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCbTermB((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCbTermA((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnableButton(androidx.lifecycle.LiveData<Boolean> VmIsEnableButton, int fieldId) {
        if (fieldId == com.jalrevio.kids.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCbTermB(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCbTermB, int fieldId) {
        if (fieldId == com.jalrevio.kids.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCbTermA(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCbTermA, int fieldId) {
        if (fieldId == com.jalrevio.kids.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnableButton = null;
        com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.TermsViewModel vm = mVm;
        boolean vmIsEnableButtonGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCbTermB = null;
        boolean vmCbTermBGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCbTermA = null;
        boolean vmCbTermAGetValue = false;

        // 0x1f covers all five bits, so this guard skips every read only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isEnableButton (0x1), vm (0x8) and full refresh (0x10). A null vm, LiveData
            // or value unboxes to false, which disables the agree button.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isEnableButton
                        vmIsEnableButton = vm.isEnableButton();
                    }
                    updateLiveDataRegistration(0, vmIsEnableButton);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnableButton.getValue())
                    vmIsEnableButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnableButton != null ? vmIsEnableButton.getValue() : null);
            }
            // 0x1a is cbTermB (0x2), vm and full refresh; re-registering slot 1 moves the observer
            // to the current LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.cbTermB
                        vmCbTermB = vm.getCbTermB();
                    }
                    updateLiveDataRegistration(1, vmCbTermB);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cbTermB.getValue())
                    vmCbTermBGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCbTermB != null ? vmCbTermB.getValue() : null);
            }
            // 0x1c is cbTermA (0x4), vm and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.cbTermA
                        vmCbTermA = vm.getCbTermA();
                    }
                    updateLiveDataRegistration(2, vmCbTermA);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cbTermA.getValue())
                    vmCbTermAGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCbTermA != null ? vmCbTermA.getValue() : null);
            }
        }
        // For example, ticking cbTermA leads to cbTermA.setValue in the inverse listener;
        // onChangeVmCbTermA then sets 0x4, so the next pass runs only the 0x1c branches.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnTermoAgree.setEnabled(vmIsEnableButtonGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the view when the value
            // differs, so writing back the value that the listener just stored does not fire the
            // listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermA, vmCbTermAGetValue);
        }
        // The listeners are attached only on a full refresh; the null means no extra
        // OnCheckedChangeListener, only the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermA, null, cbTermAandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermB, null, cbTermBandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermB, vmCbTermBGetValue);
        }
    }
    // Inverse bindings: push the checkbox state back into the view model
    private androidx.databinding.InverseBindingListener cbTermAandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cbTermA
            //         is vm.cbTermA.setValue((boolean) cbTermAGetChecked)
            boolean cbTermAGetChecked = cbTermA.isChecked();
            // vm
            com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.TermsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cbTermA
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCbTermA = null;



            // With no view model, or a null cbTermA LiveData, the toggle is not stored anywhere
            // and only the view keeps the new state.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCbTermA = vm.getCbTermA();

                if (vmCbTermA != null) {
                    // The stored value reaches this binding's observer for slot 2, which marks 0x4
                    // dirty and schedules the rebind that checks the box again.
                    vmCbTermA.setValue(((java.lang.Boolean) cbTermAGetChecked));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbTermBandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cbTermB
            //         is vm.cbTermB.setValue((boolean) cbTermBGetChecked)
            boolean cbTermBGetChecked = cbTermB.isChecked();
            // vm
            com.jalrevio.kids.ui.feature.register_family.presentation.viewmodel.TermsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cbTermB
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCbTermB = null;



            // Mirrors the cbTermA listener: without a view model or a cbTermB LiveData, the toggle
            // is not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCbTermB = vm.getCbTermB();

                if (vmCbTermB != null) {
                    // Reaches this binding's observer for slot 1, which marks 0x2 dirty for the
                    // next pass.
                    vmCbTermB.setValue(((java.lang.Boolean) cbTermBGetChecked));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnableButton
        flag 1 (0x2L): vm.cbTermB
        flag 2 (0x4L): vm.cbTermA
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
