/*
 * Keeps a checkout information screen's views in step with a ViewInfoCheckoutViewModel and an
 * included ticket layout binding. The constructor fills 16 view slots, hooks up the nested binding
 * and calls invalidateAll so the first pass updates everything. After that, setVm and the LiveData
 * callbacks routed through onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits and re-reads and re-observes only the LiveData they cover.
 * It writes the results into two images, five text views and the root's visibility, then runs the
 * nested binding. mDirtyFlags is the shared state, and every read or write of it happens under
 * synchronized(this).
 */
package com.jalrevio.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalrevio.kids.BR;
import com.jalrevio.kids.AppResources;
import com.jalrevio.ui.old.bindingadapter.ImageViewKt;
import com.jalrevio.ui.old.bindingadapter.ViewKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentViewInfoCheckoutBindingImpl extends FragmentViewInfoCheckoutBinding  {

    /**
     * Describes the one included layout: under root slot 0, the view tagged checkout_ticket_layout
     * becomes binding slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that only need references, with no bound expressions, to slots 9 through
     * 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count, the same number given to mapBindings: slots 0–7 are bound
        // views, 8 is the include and 9–15 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"checkout_ticket_layout"},
            new int[] {8},
            new int[] {AppResources.layout.checkout_ticket_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 9);
        sViewsWithIds.put(AppResources.id.llKidResponsableInfo, 10);
        sViewsWithIds.put(AppResources.id.clKidInfo, 11);
        sViewsWithIds.put(AppResources.id.tvKidTitle, 12);
        sViewsWithIds.put(AppResources.id.clResponsableInfo, 13);
        sViewsWithIds.put(AppResources.id.tvResponsableTitle, 14);
        sViewsWithIds.put(AppResources.id.btnRegister, 15);
    }
    /**
     * Root layout from slot 0, the only view whose visibility follows vm.showData.
     */
    private final ConstraintLayout mboundView0;

    public FragmentViewInfoCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an Object[16] by tag and id, using the
        // tables built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentViewInfoCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields, which matches the localFieldId cases 0–8
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalrevio.kids.databinding.CheckoutTicketLayoutBinding) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find bound views, so they no longer carry
        // binding markers.
        this.ivKidPerfilPhoto.setTag(null);
        this.ivResponsablePerfilPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers ticketLayout as a child binding, so its changes reach onFieldChange as local
        // field 4.
        setContainedBinding(this.ticketLayout);
        this.tvKidAgeRoom.setTag(null);
        this.tvKidName.setTag(null);
        this.tvResponsableEmail.setTag(null);
        this.tvResponsableName.setTag(null);
        this.tvResponsableTelephone.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Without this call nothing would be marked dirty, and the views would keep their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x400 is part of every mask that executeBindings
                // tests, so it alone makes every value get re-read and written.
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated too, so its first pass also refreshes everything.
        ticketLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit of this binding, or any pending change in the nested binding, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id returns false and nothing changes.
        if (BR.vm == variableId) {
            setVm((com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel Vm) {
        // 0x200 is part of every per-field mask, so a new vm, or a null one, makes each LiveData
        // be fetched from it again and re-observed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding object that vm changed; the views are updated only by
        // the rebind below.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so its LiveData observers follow the same
        // lifecycle.
        ticketLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0–3 and
        // 5–8), or 4 for the contained ticketLayout; each handler sets one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponsableProfilePhoto((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmResponsableMail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmKidProfilePhoto((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmResponsablePhone((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeTicketLayout((com.jalrevio.kids.databinding.CheckoutTicketLayoutBinding) object, fieldId);
            case 5 :
                return onChangeVmKidName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmKidAgeAndRoom((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmResponsableName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmShowData((LiveData<Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id used for changes to the whole observed object,
     * and returns true so a rebind is scheduled.
     */
    private boolean onChangeVmResponsableProfilePhoto(MutableLiveData<String> VmResponsableProfilePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponsableMail(MutableLiveData<String> VmResponsableMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKidProfilePhoto(MutableLiveData<String> VmKidProfilePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponsablePhone(MutableLiveData<String> VmResponsablePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, but the outer test in executeBindings uses 0x7ef, which leaves this bit out; a
     * pass triggered only by it touches none of this layout's views and just runs
     * executeBindingsOn.
     */
    private boolean onChangeTicketLayout(com.jalrevio.kids.databinding.CheckoutTicketLayoutBinding TicketLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKidName(MutableLiveData<String> VmKidName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKidAgeAndRoom(MutableLiveData<String> VmKidAgeAndRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResponsableName(MutableLiveData<String> VmResponsableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * showData is read-only LiveData here, unlike the MutableLiveData fields above.
     */
    private boolean onChangeVmShowData(LiveData<Boolean> VmShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResponsableProfilePhotoGetValue = null;
        // vm is read once into a local, so a setVm call during this pass cannot mix two models.
        com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel vm = mVm;
        java.lang.String vmResponsableMailGetValue = null;
        java.lang.String vmKidProfilePhotoGetValue = null;
        java.lang.String vmResponsablePhoneGetValue = null;
        java.lang.String vmKidNameGetValue = null;
        java.lang.String vmKidAgeAndRoomGetValue = null;
        MutableLiveData<java.lang.String> vmResponsableProfilePhoto = null;
        java.lang.String vmResponsableNameGetValue = null;
        java.lang.Boolean vmShowDataGetValue = null;
        boolean vmShowDataSafeUnbox = false;
        MutableLiveData<java.lang.String> vmResponsableMail = null;
        MutableLiveData<java.lang.String> vmKidProfilePhoto = null;
        MutableLiveData<java.lang.String> vmResponsablePhone = null;
        MutableLiveData<java.lang.String> vmKidName = null;
        MutableLiveData<java.lang.String> vmKidAgeAndRoom = null;
        MutableLiveData<java.lang.String> vmResponsableName = null;
        LiveData<java.lang.Boolean> vmShowData = null;

        // 0x7ef combines the eight vm field bits with vm (0x200) and invalidate-all (0x400).
        if ((dirtyFlags & 0x7efL) != 0) {


            // 0x601 = field bit 0x1 | 0x200 | 0x400. For example, after setVm the dirty value is
            // 0x200, and 0x200 & 0x601 != 0, so the photo is re-read from the new vm.
            if ((dirtyFlags & 0x601L) != 0) {
                if (vm != null) {
                    // read vm.responsableProfilePhoto
                    vmResponsableProfilePhoto = vm.getResponsableProfilePhoto();
                }
                // Moves the observer in slot 0 to the current LiveData. With a null vm, null is
                // passed, the old observer is dropped and the value stays null.
                updateLiveDataRegistration(0, vmResponsableProfilePhoto);


                if (vmResponsableProfilePhoto != null) {
                    // read vm.responsableProfilePhoto.getValue()
                    vmResponsableProfilePhotoGetValue = vmResponsableProfilePhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (vm != null) {
                    // read vm.responsableMail
                    vmResponsableMail = vm.getResponsableMail();
                }
                // The slot number must match the case in onFieldChange that sets 0x2, or changes
                // would mark the wrong bit.
                updateLiveDataRegistration(1, vmResponsableMail);


                if (vmResponsableMail != null) {
                    // read vm.responsableMail.getValue()
                    vmResponsableMailGetValue = vmResponsableMail.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (vm != null) {
                    // read vm.kidProfilePhoto
                    vmKidProfilePhoto = vm.getKidProfilePhoto();
                }
                updateLiveDataRegistration(2, vmKidProfilePhoto);


                if (vmKidProfilePhoto != null) {
                    // read vm.kidProfilePhoto.getValue()
                    vmKidProfilePhotoGetValue = vmKidProfilePhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (vm != null) {
                    // read vm.responsablePhone
                    vmResponsablePhone = vm.getResponsablePhone();
                }
                updateLiveDataRegistration(3, vmResponsablePhone);


                if (vmResponsablePhone != null) {
                    // read vm.responsablePhone.getValue()
                    vmResponsablePhoneGetValue = vmResponsablePhone.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (vm != null) {
                    // read vm.kidName
                    vmKidName = vm.getKidName();
                }
                // Slot 5, not 4: slot 4 belongs to the contained ticketLayout binding.
                updateLiveDataRegistration(5, vmKidName);


                if (vmKidName != null) {
                    // read vm.kidName.getValue()
                    vmKidNameGetValue = vmKidName.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (vm != null) {
                    // read vm.kidAgeAndRoom
                    vmKidAgeAndRoom = vm.getKidAgeAndRoom();
                }
                updateLiveDataRegistration(6, vmKidAgeAndRoom);


                if (vmKidAgeAndRoom != null) {
                    // read vm.kidAgeAndRoom.getValue()
                    vmKidAgeAndRoomGetValue = vmKidAgeAndRoom.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (vm != null) {
                    // read vm.responsableName
                    vmResponsableName = vm.getResponsableName();
                }
                updateLiveDataRegistration(7, vmResponsableName);


                if (vmResponsableName != null) {
                    // read vm.responsableName.getValue()
                    vmResponsableNameGetValue = vmResponsableName.getValue();
                }
            }
            // 0x700 = 0x100 | 0x200 | 0x400.
            if ((dirtyFlags & 0x700L) != 0) {
                if (vm != null) {
                    // read vm.showData
                    vmShowData = vm.getShowData();
                }
                updateLiveDataRegistration(8, vmShowData);


                // A null vm, a null LiveData or a null value leaves vmShowDataGetValue null, and
                // safeUnbox then gives false.
                if (vmShowData != null) {
                    // read vm.showData.getValue()
                    vmShowDataGetValue = vmShowData.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.showData.getValue())
                vmShowDataSafeUnbox = ViewDataBinding.safeUnbox(vmShowDataGetValue);
            }
        }
        // Each view is written under the same mask as its read. A view whose value was not re-read
        // this pass keeps its content, so it is never overwritten by the null placeholder locals.
        if ((dirtyFlags & 0x604L) != 0) {

            ImageViewKt.loadUrlImage(this.ivKidPerfilPhoto, vmKidProfilePhotoGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ImageViewKt.loadUrlImage(this.ivResponsablePerfilPhoto, vmResponsableProfilePhotoGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Receives false whenever showData is missing or holds null.
            ViewKt.goneUnless(this.mboundView0, vmShowDataSafeUnbox);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvKidAgeRoom, vmKidAgeAndRoomGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvKidName, vmKidNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvResponsableEmail, vmResponsableMailGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvResponsableName, vmResponsableNameGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.tvResponsableTelephone, vmResponsablePhoneGetValue);
        }
        // Runs the nested binding's pending work on every pass, whatever the flags.
        executeBindingsOn(ticketLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.responsableProfilePhoto
        0x2L: vm.responsableMail
        0x4L: vm.kidProfilePhoto
        0x8L: vm.responsablePhone
        0x10L: ticketLayout
        0x20L: vm.kidName
        0x40L: vm.kidAgeAndRoom
        0x80L: vm.responsableName
        0x100L: vm.showData
        0x200L: vm
        0x400L: invalidate all
    flag mapping end*/
}
