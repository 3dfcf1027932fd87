/*
 * Keeps the ministries list screen in step with a MinistriesViewModel, where one LiveData,
 * showEmptyListMessage, decides whether tvMessageFail is shown. setVm and that LiveData set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits, re-reads and
 * re-observes the LiveData, and passes its unboxed value to goneUnless.
 */
package com.jalrevio.ministries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevio.ministries.BR;
import com.jalrevio.ministries.R;

public class FragmentMinistriesBindingImpl extends FragmentMinistriesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs of views with no binding expression, mapped to their slots 2 to 5 in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ministriesToolBar, 2);
        sViewsWithIds.put(R.id.iconCircle, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
        sViewsWithIds.put(R.id.rv_ministries, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-update bits guarded by synchronized(this); the constructor's invalidateAll replaces
     * the starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMinistriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMinistriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // One observed slot, used for showEmptyListMessage; slot 0 holds the root ConstraintLayout
        // and slot 1 tvMessageFail.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.jalrevio.ui.components.TransparentToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root layout is kept in a private field because the parent class does not expose it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageFail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, since the single mask 0x7 in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jalrevio.ministries.presentation.church_ministries.ministries.MinistriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read showEmptyListMessage from the new model; with a null model
     * the slot is cleared and the value unboxes to false, which hides the message.
     */
    public void setVm(@Nullable com.jalrevio.ministries.presentation.church_ministries.ministries.MinistriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmptyListMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the fieldId a LiveData change arrives with; other fieldIds
     * return false.
     */
    private boolean onChangeVmShowEmptyListMessage(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowEmptyListMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during this pass are kept
        // for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowEmptyListMessageGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowEmptyListMessage = null;
        java.lang.Boolean vmShowEmptyListMessageGetValueJavaLangBoolean = null;
        com.jalrevio.ministries.presentation.church_ministries.ministries.MinistriesViewModel vm = mVm;

        // Both checks use 0x7, which is every bit, so a LiveData change, a new vm or a full
        // invalidation each re-read the value and update the view.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {


                    // read vm.showEmptyListMessage
                    vmShowEmptyListMessage = (vm != null) ? vm.getShowEmptyListMessage() : null;
                    // Moves slot 0's observer to the current LiveData, or clears the slot when
                    // that is null.
                    updateLiveDataRegistration(0, vmShowEmptyListMessage);


                    // read vm.showEmptyListMessage.getValue()
                    vmShowEmptyListMessageGetValueJavaLangBoolean = (vmShowEmptyListMessage != null) ? vmShowEmptyListMessage.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEmptyListMessage.getValue())
                    vmShowEmptyListMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEmptyListMessageGetValueJavaLangBoolean);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.tvMessageFail, vmShowEmptyListMessageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showEmptyListMessage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
