/*
 * Binds the select-kid checkout screen's root layout, kid list and empty-state text to a
 * SelectKidCheckoutViewModel, and nests a ParentCheckoutComponentBinding for the included parent
 * section. setVm and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits under the instance lock and clears
 * them. It then re-reads only the LiveData tied to set bits, re-registers observers for them and
 * passes the resulting booleans to goneUnless. invalidateAll sets the full-refresh bit and also
 * invalidates the nested binding, which executeBindings runs after its own updates.
 */
package com.jalrevio.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectKidCheckoutBindingImpl extends FragmentSelectKidCheckoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table has 6 slots, matching the 6 bindings passed to mapBindings;
        // slot 0 records one include on the root whose binding is stored at index 3.
        sIncludes = new IncludedLayouts(6);
        sIncludes.layouts[0] = new java.lang.String[] {"parent_checkout_component"};
        sIncludes.indexes[0] = new int[] {3};
        sIncludes.layoutIds[0] = new int[] {com.jalrevio.kids.R.layout.parent_checkout_component};
        // Views that have ids but no binding expressions are mapped to slots 4 and 5, so the
        // superclass can expose toolbar and tvSelectChild.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrevio.kids.R.id.toolbar, 4);
        sViewsWithIds.put(com.jalrevio.kids.R.id.tvSelectChild, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectKidCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array; the private constructor
        // then casts each slot to the type the superclass field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectKidCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.jalrevio.kids.databinding.ParentCheckoutComponentBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are resolved into fields, the tags that mapBindings used to find them are
        // cleared.
        this.mboundView0.setTag(null);
        // Registers the included binding so that its changes come back through onFieldChange as
        // local field 2.
        setContainedBinding(this.parentInfoLayout);
        this.rvCheckoutKids.setTag(null);
        this.tvNoKid.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, because bit 0x10 is part of each mask
        // tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x10 alone reaches every
                // branch: it is inside 0x1b, 0x19 and 0x1a.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so it refreshes on the same pass through
        // executeBindingsOn.
        parentInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's bits is set, or if the nested binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (parentInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false, which tells the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (com.jalrevio.kids.BR.vm == variableId) {
            setVm((com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel Vm) {
        // The field is written before the bit is set, so any rebind started by the bit reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so replacing the view model re-reads both
            // showData and listNotEmpty.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalrevio.kids.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        parentInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or setContainedBinding: 0
        // is showData, 1 is listNotEmpty and 2 is the included binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmListNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeParentInfoLayout((com.jalrevio.kids.databinding.ParentCheckoutComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowData(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowData, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and returning true reports
        // that a rebind is needed.
        if (fieldId == com.jalrevio.kids.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> VmListNotEmpty, int fieldId) {
        if (fieldId == com.jalrevio.kids.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentInfoLayout(com.jalrevio.kids.databinding.ParentCheckoutComponentBinding ParentInfoLayout, int fieldId) {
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
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDataGET = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmListNotEmpty = null;
        boolean vmListNotEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmListNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotVmListNotEmpty = false;
        com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel vm = mVm;

        // 0x1b is the union of 0x19 and 0x1a, so when only the nested-binding bit 0x4 is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is showData (0x1), vm (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.showData
                        vmShowData = vm.getShowData();
                    }
                    // Registering the current LiveData, or null when vm is null, moves the
                    // observer off any replaced LiveData. safeUnbox turns a null vm, LiveData or
                    // value into false.
                    updateLiveDataRegistration(0, vmShowData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDataGET = androidx.databinding.ViewDataBinding.safeUnbox(vmShowData != null ? vmShowData.getValue() : null);
            }
            // 0x1a is listNotEmpty (0x2), vm (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.listNotEmpty
                        vmListNotEmpty = vm.getListNotEmpty();
                    }
                    updateLiveDataRegistration(1, vmListNotEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.listNotEmpty.getValue())
                    vmListNotEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmListNotEmpty != null ? vmListNotEmpty.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmListNotEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmListNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(vmListNotEmptyGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vmListNotEmpty.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxNotVmListNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmListNotEmpty);
            }
        }
        // For example, if only showData changes, the flags are 0x1: 0x1 & 0x19 is nonzero and 0x1
        // & 0x1a is zero, so only the root view is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmShowDataGET);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list and the no-kid text receive opposite values; with a null view model, the
            // list gets false and tvNoKid gets true.
            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.rvCheckoutKids, androidxDatabindingViewDataBindingSafeUnboxVmListNotEmpty);
            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.tvNoKid, androidxDatabindingViewDataBindingSafeUnboxNotVmListNotEmpty);
        }
        // Runs the nested binding's pending updates after this binding's own, whichever bits were
        // set.
        executeBindingsOn(parentInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showData
        flag 1 (0x2L): vm.listNotEmpty
        flag 2 (0x4L): parentInfoLayout
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
