/*
 * Keeps the fragment_manage_family views in step with a ManageFamilyViewModel. Setting the view
 * model or receiving a LiveData change only records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits and re-reads only the LiveData whose bits
 * are set. It then re-registers observers on those LiveData and writes their values into the name
 * and id text views, the family photo and the root's visibility. Four observer slots, numbered 0
 * to 3, tie onFieldChange to updateLiveDataRegistration, and every read or write of the flags
 * happens under the object's lock.
 */
package com.jalrevio.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.kids.AppResources;
import com.jalrevio.kids.BR;
import com.jalrevio.kids.ui.feature.manage.presentation.viewmodel.ManageFamilyViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentManageFamilyBindingImpl extends FragmentManageFamilyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here; the photo, name and id views at
        // indices 1 to 3 are not, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.btnQrCode, 4);
        sViewsWithIds.put(AppResources.id.toolbar, 5);
        sViewsWithIds.put(AppResources.id.clScrollViewContent, 6);
        sViewsWithIds.put(AppResources.id.clFamilyPhoto, 7);
        sViewsWithIds.put(AppResources.id.ivImageBtn, 8);
        sViewsWithIds.put(AppResources.id.tvLegenda, 9);
        sViewsWithIds.put(AppResources.id.fabAddPhoto, 10);
        sViewsWithIds.put(AppResources.id.clFamilyManager, 11);
        sViewsWithIds.put(AppResources.id.clFamilyData, 12);
        sViewsWithIds.put(AppResources.id.ivEditName, 13);
        sViewsWithIds.put(AppResources.id.separator, 14);
        sViewsWithIds.put(AppResources.id.clFamilyMenu, 15);
        sViewsWithIds.put(AppResources.id.ilResponsavel, 16);
        sViewsWithIds.put(AppResources.id.ilCrianca, 17);
        sViewsWithIds.put(AppResources.id.ilMaterials, 18);
        sViewsWithIds.put(AppResources.id.ilCheckout, 19);
        sViewsWithIds.put(AppResources.id.rvManageKids, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root, 1 to 3 for the bound views and 4 to 20 for the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentManageFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots used by
        // updateLiveDataRegistration in executeBindings; the QR code entry is wrapped with
        // BtQrCodeBinding.bind only when its view was found, otherwise null is passed.
        super(bindingComponent, root, 4
            , (bindings[4] != null) ? com.jalrevio.kids.databinding.BtQrCodeBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.jalrevio.kids.ui.feature.manage.component.ButtonManagementComponent) bindings[19]
            , (com.jalrevio.kids.ui.feature.manage.component.ButtonManagementComponent) bindings[17]
            , (com.jalrevio.kids.ui.feature.manage.component.ButtonManagementComponent) bindings[18]
            , (com.jalrevio.kids.ui.feature.manage.component.ButtonManagementComponent) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.etFamilyName.setTag(null);
        this.ivFamilyPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamilyID.setTag(null);
        setRootTag(root);
        // Raises bit 0x20, which is part of all four masks in executeBindings, so the first pass
        // reads every LiveData and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which loses nothing because every mask tested later
                // includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Returns true only for BR.vm; any other id leaves the binding untouched and reports
        // false.
        if (BR.vm == variableId) {
            setVm((ManageFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ManageFamilyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model causes every LiveData to be
            // re-read and its observer moved to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 updateImage, 1 showData,
        // 2 id, 3 name; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateImage((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmShowData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateImage(androidx.lifecycle.MutableLiveData<?> VmUpdateImage, int fieldId) {
        // LiveData changes arrive as BR._all, so this case sets bit 0x1; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowData(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmId(androidx.lifecycle.LiveData<java.lang.String> VmId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGetValue = null;
        boolean vmShowDataGetValueUnboxed = false;
        java.lang.String vmIdGetValue = null;
        java.lang.Object vmUpdateImageGetValue = null;
        // vm is read once; every branch below falls back to null values when it is null.
        com.jalrevio.kids.ui.feature.manage.presentation.viewmodel.ManageFamilyViewModel vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines 0x1 (updateImage changed), 0x10 (new view model) and 0x20
            // (invalidateAll); for example, a name-only change sets 0x8, which misses this mask,
            // so the photo is not reloaded.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.updateImage
                    androidx.lifecycle.LiveData<?> vmUpdateImage = null;
                    // read vm.updateImage.getValue()
                    java.lang.Object vmUpdateImageGetValueJavaLangObjectNull = null;
                if (vm != null) {
                    // read vm.updateImage
                    vmUpdateImage = vm.getUpdateImage();
                }
                // Registering in slot 0 moves the observer to the current LiveData; passing null
                // when vm is null drops the old observer.
                updateLiveDataRegistration(0, vmUpdateImage);


                if (vmUpdateImage != null) {
                    // read vm.updateImage.getValue()
                    vmUpdateImageGetValueJavaLangObjectNull = vmUpdateImage.getValue();
                }
                vmUpdateImageGetValue = vmUpdateImageGetValueJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.showData
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowData = null;
                    // read vm.showData.getValue()
                    java.lang.Boolean vmShowDataGetValue = null;
                if (vm != null) {
                    // read vm.showData
                    vmShowData = vm.getShowData();
                }
                updateLiveDataRegistration(1, vmShowData);


                if (vmShowData != null) {
                    // read vm.showData.getValue()
                    vmShowDataGetValue = vmShowData.getValue();
                }

                    // read safeUnbox(vm.showData.getValue())
                    vmShowDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDataGetValue);
            }
            // Same pattern with mask 0x34: the id LiveData changed (0x4), the view model changed
            // or everything was invalidated.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.id
                    androidx.lifecycle.LiveData<java.lang.String> vmId = null;
                if (vm != null) {
                    // read vm.id
                    vmId = vm.getId();
                }
                updateLiveDataRegistration(2, vmId);


                if (vmId != null) {
                    // read vm.id.getValue()
                    vmIdGetValue = vmId.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.name
                    androidx.lifecycle.LiveData<java.lang.String> vmName = null;
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(3, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // View writes reuse the read masks, so each view is touched only when its own source
        // changed; with dirty flags 0x8 only etFamilyName is updated.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etFamilyName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the raw LiveData value, which is null when vm, its LiveData or the held
            // value is null.
            com.jalrevio.ui.old.bindingadapter.ImageViewKt.loadUrlImage(this.ivFamilyPhoto, vmUpdateImageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The whole root layout's visibility follows showData, evaluated as false when the
            // value is absent.
            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.mboundView0, vmShowDataGetValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvFamilyID, vmIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.updateImage
        flag 1 (0x2L): vm.showData
        flag 2 (0x4L): vm.id
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
