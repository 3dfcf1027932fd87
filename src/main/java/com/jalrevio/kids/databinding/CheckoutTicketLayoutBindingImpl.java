/*
 * Shows four string values of a ViewInfoCheckoutViewModel, ticket code, date, check-in hour and
 * check-out hour, in four text views, and keeps them current by observing the model's LiveData. A
 * new model or a change in any of its LiveData sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and redraws only the text views they affect.
 * mDirtyFlags is shared between the callers that mark changes and the binding pass, so every read
 * or write of it happens under a lock on this.
 */
package com.jalrevio.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalrevio.kids.BR;
import com.jalrevio.kids.R;
import com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckoutTicketLayoutBindingImpl extends CheckoutTicketLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound expression a fixed slot, 5 to 18, in the
        // array mapBindings fills. Slots 0 to 4 hold the root and the four text views that receive
        // bound text, and they are not found through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCardContent, 5);
        sViewsWithIds.put(R.id.clTicketNumber, 6);
        sViewsWithIds.put(R.id.tvTicketText, 7);
        sViewsWithIds.put(R.id.ivTicketIcon, 8);
        sViewsWithIds.put(R.id.clContentInfo, 9);
        sViewsWithIds.put(R.id.clDateInfo, 10);
        sViewsWithIds.put(R.id.ivCalendarIcon, 11);
        sViewsWithIds.put(R.id.tvDateText, 12);
        sViewsWithIds.put(R.id.clCheckinInfo, 13);
        sViewsWithIds.put(R.id.ivClockIcon, 14);
        sViewsWithIds.put(R.id.tvCheckinText, 15);
        sViewsWithIds.put(R.id.clCheckoutInfo, 16);
        sViewsWithIds.put(R.id.ivClockCheckoutIcon, 17);
        sViewsWithIds.put(R.id.tvCheckoutText, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckoutTicketLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckoutTicketLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields observed, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration. The array indexes here must line up with
        // the slots in sViewsWithIds and with the parameter order of the super constructor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags of the root and the four bound text views once mapping has placed them
        // in the array.
        this.mboundView0.setTag(null);
        this.tvCheckinInfo.setTag(null);
        this.tvCheckoutInfo.setTag(null);
        this.tvDateInfo.setTag(null);
        this.tvTicketNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x20 on its own is in every mask
                // executeBindings tests and already forces all four reads.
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

    /**
     * Only BR.vm is accepted; any other id leaves the binding unchanged and returns false, so the
     * caller can tell this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null Vm is allowed: the next pass finds no LiveData, drops the registered observers and
     * writes null to all four text views.
     */
    public void setVm(@Nullable com.jalrevio.kids.ui.feature.checkout.presentation.viewmodel.ViewInfoCheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four read masks, so a new model refreshes every field; for
            // example 0x10 & 0x31 and 0x10 & 0x38 are both non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0 to 3 map to ticket
        // code, date, check-in and check-out. A true result asks ViewDataBinding to schedule a
        // rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTicketCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTicketDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTicketCheckinHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTicketCheckoutHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTicketCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketCode, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the field dirty; other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketCheckinHour(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketCheckinHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketCheckoutHour(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketCheckoutHour, int fieldId) {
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
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTicketDateJavaLangStringNull = null;
        java.lang.String vmTicketCheckoutHourJavaLangStringNull = null;
        java.lang.String vmTicketCheckinHourJavaLangStringNull = null;
        java.lang.String vmTicketCodeJavaLangStringNull = null;
        LiveData<java.lang.String> vmTicketCode = null;
        ViewInfoCheckoutViewModel vm = mVm;
        LiveData<java.lang.String> vmTicketDate = null;
        LiveData<java.lang.String> vmTicketCheckinHour = null;
        LiveData<java.lang.String> vmTicketCheckoutHour = null;

        // 0x3f covers all six flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read mask joins the field's own bit with the vm bit 0x10 and the invalidateAll
            // bit 0x20. For example, flags 0x2 from a date change give 0x2 & 0x31 = 0, so the
            // ticket code is neither read nor redrawn.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.ticketCode
                    vmTicketCode = null;
                if (vm != null) {
                    vmTicketCode = vm.getTicketCode();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when that is
                // null, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, vmTicketCode);


                // A null LiveData or an unset value leaves the string null, and null is what gets
                // written to the text view.
                if (vmTicketCode != null) {
                    // read vm.ticketCode.getValue()
                    vmTicketCodeJavaLangStringNull = vmTicketCode.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.ticketDate
                    vmTicketDate = null;
                if (vm != null) {
                    vmTicketDate = vm.getTicketDate();
                }
                updateLiveDataRegistration(1, vmTicketDate);


                if (vmTicketDate != null) {
                    // read vm.ticketDate.getValue()
                    vmTicketDateJavaLangStringNull = vmTicketDate.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.ticketCheckinHour
                    vmTicketCheckinHour = null;
                if (vm != null) {
                    vmTicketCheckinHour = vm.getTicketCheckinHour();
                }
                updateLiveDataRegistration(2, vmTicketCheckinHour);


                if (vmTicketCheckinHour != null) {
                    // read vm.ticketCheckinHour.getValue()
                    vmTicketCheckinHourJavaLangStringNull = vmTicketCheckinHour.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.ticketCheckoutHour
                    vmTicketCheckoutHour = null;
                if (vm != null) {
                    vmTicketCheckoutHour = vm.getTicketCheckoutHour();
                }
                updateLiveDataRegistration(3, vmTicketCheckoutHour);


                if (vmTicketCheckoutHour != null) {
                    // read vm.ticketCheckoutHour.getValue()
                    vmTicketCheckoutHourJavaLangStringNull = vmTicketCheckoutHour.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a text view is set only in a pass that
        // read its string.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvCheckinInfo, vmTicketCheckinHourJavaLangStringNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvCheckoutInfo, vmTicketCheckoutHourJavaLangStringNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvDateInfo, vmTicketDateJavaLangStringNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvTicketNumber, vmTicketCodeJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ticketCode
        flag 1 (0x2L): vm.ticketDate
        flag 2 (0x4L): vm.ticketCheckinHour
        flag 3 (0x8L): vm.ticketCheckoutHour
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
