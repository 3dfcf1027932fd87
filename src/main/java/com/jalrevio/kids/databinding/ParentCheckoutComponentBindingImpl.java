/*
 * Fills a CardView layout from a SelectKidCheckoutViewModel. The profile photo URL goes to the
 * shaped image and the mail, phone and name strings go to text views, while tvTitle is held but
 * not written. mDirtyFlags uses six bits: 0 to 3 for the four LiveData fields, 4 for the vm itself
 * and 5 for a full invalidation. setVm and the LiveData change callbacks set bits and schedule a
 * rebind. executeBindings takes and clears the bits under a lock, re-registers observers on the
 * vm's current LiveData objects and updates only the views whose bits are set.
 */
package com.jalrevio.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.kids.BR;
import com.jalrevio.kids.AppResources;
import com.jalrevio.ui.old.bindingadapter.ImageViewKt;

public class ParentCheckoutComponentBindingImpl extends ParentCheckoutComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTitle is found by its id, and it goes into slot 5; the other views carry binding
        // tags that give them their slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ParentCheckoutComponentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into 6 slots: 0 the card root, 1 photo, 2 name, 3 phone,
        // 4 email, 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ParentCheckoutComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData fields, which are the localFieldIds 0 to 3 handled
        // by onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views; tvTitle was found
        // by id and needs no clearing.
        this.ivPerfilPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvTelephone.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in all four masks used by executeBindings, so setting it alone
                // forces every view to bind on the next pass.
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
        // Only the vm variable is handled; any other id returns false so the caller knows it was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 (0x10) is in every mask, so a new vm, including null, rereads and re-registers
            // all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 photo, 1 mail, 2 phone,
        // 3 name; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponsableProfilePhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmResponsableMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmResponsablePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmResponsableName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResponsableProfilePhoto(androidx.lifecycle.MutableLiveData<java.lang.String> VmResponsableProfilePhoto, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class request a
        // rebind, which here refreshes only the photo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponsableMail(androidx.lifecycle.MutableLiveData<java.lang.String> VmResponsableMail, int fieldId) {
        // Bit 1 is checked by mask 0x32, which refreshes tvEmail.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponsablePhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmResponsablePhone, int fieldId) {
        // Bit 2 feeds mask 0x34 and tvTelephone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponsableName(androidx.lifecycle.MutableLiveData<java.lang.String> VmResponsableName, int fieldId) {
        // Bit 3 feeds mask 0x38 and tvName.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResponsableProfilePhoto = null;
        com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.SelectKidCheckoutViewModel vm = mVm;
        java.lang.String vmResponsableProfilePhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResponsableMail = null;
        java.lang.String vmResponsableMailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResponsablePhone = null;
        java.lang.String vmResponsablePhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResponsableName = null;
        java.lang.String vmResponsableNameGetValue = null;

        // 0x3f covers all six bits, so the reads run only if something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setVm the flags are 0x10, and 0x10 & 0x31 is non-zero, so the photo
            // LiveData is fetched again from the new vm.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.responsableProfilePhoto
                        vmResponsableProfilePhoto = vm.getResponsableProfilePhoto();
                    }
                    // Moves observer slot 0 to the current LiveData; passing null, as happens with
                    // a null vm, just drops the old observer.
                    updateLiveDataRegistration(0, vmResponsableProfilePhoto);


                    // A null LiveData or an unset value leaves the URL null, and loadUrlImage
                    // still receives it.
                    if (vmResponsableProfilePhoto != null) {
                        // read vm.responsableProfilePhoto.getValue()
                        vmResponsableProfilePhotoGetValue = vmResponsableProfilePhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.responsableMail
                        vmResponsableMail = vm.getResponsableMail();
                    }
                    updateLiveDataRegistration(1, vmResponsableMail);


                    if (vmResponsableMail != null) {
                        // read vm.responsableMail.getValue()
                        vmResponsableMailGetValue = vmResponsableMail.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.responsablePhone
                        vmResponsablePhone = vm.getResponsablePhone();
                    }
                    updateLiveDataRegistration(2, vmResponsablePhone);


                    if (vmResponsablePhone != null) {
                        // read vm.responsablePhone.getValue()
                        vmResponsablePhoneGetValue = vmResponsablePhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.responsableName
                        vmResponsableName = vm.getResponsableName();
                    }
                    updateLiveDataRegistration(3, vmResponsableName);


                    if (vmResponsableName != null) {
                        // read vm.responsableName.getValue()
                        vmResponsableNameGetValue = vmResponsableName.getValue();
                    }
            }
        }
        // Views are written after all reads, each behind the same mask as its read, so a mail
        // change alone (0x2) updates only tvEmail.
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewKt.loadUrlImage(this.ivPerfilPhoto, vmResponsableProfilePhotoGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, vmResponsableMailGetValue);
        }
        // The order of writes differs from the bit order: name uses bit 3 and phone uses bit 2.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmResponsableNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTelephone, vmResponsablePhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.responsableProfilePhoto
        flag 1 (0x2L): vm.responsableMail
        flag 2 (0x4L): vm.responsablePhone
        flag 3 (0x8L): vm.responsableName
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
