/*
 * Concrete binding for activity_type_communication. The static tables tell mapBindings where each
 * bound view goes in a five-slot array: slot 0 is the root, slot 1 the included
 * component_empty_types binding, and slots 2 to 4 the toolbar, text and list. The constructor
 * passes those slots to the parent fields. Pending work is tracked in mDirtyFlags under the
 * instance lock. invalidateAll, onFieldChange and executeBindings set and clear its bits and pass
 * each step on to the included msgFail binding, so the two stay in step.
 */
package com.jalrevio.communication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrevio.communication.BR;
import com.jalrevio.communication.R;

public class ActivityTypeCommunicationBindingImpl extends ActivityTypeCommunicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five is the total number of slots: the root plus four bound children.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includeLayoutNames = new String[] {"component_empty_types"};
        // Only entry 0, the root, contains an include, and that include fills slot 1.
        int[] includeIndexes = new int[] {1};
        int[] includeLayouts = new int[] {R.layout.component_empty_types};
        sIncludes.layouts[0] = includeLayoutNames;
        sIncludes.indexes[0] = includeIndexes;
        sIncludes.layoutIds[0] = includeLayouts;
        sViewsWithIds = new SparseIntArray();
        // A view found by id lands in the slot given here. These numbers must match the casts of
        // bindings[2] to bindings[4] in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textPublicationType, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTypeCommunicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTypeCommunicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 makes msgFail local field 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.jalrevio.communication.databinding.ComponentEmptyTypesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalrevio.ui.components.TransparentToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl checked when choosing this class.
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.msgFail);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, replacing any earlier bits. The include is invalidated
                // separately and keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        msgFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (msgFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the include.
        msgFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgFail((com.jalrevio.communication.databinding.ComponentEmptyTypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgFail(ComponentEmptyTypesBinding MsgFail, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0x1. Any other field id
        // returns false and leaves the flags untouched.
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
        synchronized(this) {
            // Flags are cleared inside the lock before the work starts, so a change that arrives
            // during the work marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; its only work is running the include's
        // pending bindings.
        executeBindingsOn(msgFail);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgFail
        flag 1 (0x2L): null
    flag mapping end*/
}
