/*
 * Keeps the views of the ministry details screen in step with a DetailsMinistryViewModel. setVm
 * and the seven LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads just the
 * LiveData whose bits are set, re-registers observers on them and pushes the values into the
 * views. Four layouts and the error message are shown or hidden through goneUnless, the image is
 * loaded from a URL string, and the description text is set. The description's link movement
 * method is applied only on a full invalidation.
 */
package com.jalrevio.ministries.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalrevio.ministries.BR;
import com.jalrevio.ministries.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDetailsMinistryBindingImpl extends FragmentDetailsMinistryBinding {

    /**
     * No included layouts are used here, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that have no binding expression to their slots in the bindings array;
     * slots 7 to 12 follow slots 0 to 6, which hold the views that are bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rv_social_project, 8);
        sViewsWithIds.put(R.id.tv_label_events, 9);
        sViewsWithIds.put(R.id.rv_events, 10);
        sViewsWithIds.put(R.id.rv_information, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    /**
     * Pending-update bits, guarded by synchronized(this); the starting value of all ones is
     * replaced by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailsMinistryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, slots 0 to 12, which must cover the largest index
        // used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDetailsMinistryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching slots 0 to 6 used by onFieldChange and
        // updateLiveDataRegistration; the casts pick views by slot, so a change in the layout's
        // slot order must be mirrored in these indexes.
        super(bindingComponent, root, 7
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the bound views once mapping has found them.
        this.clLayoutInfo.setTag(null);
        this.ivImage.setTag(null);
        this.llEvents.setTag(null);
        this.llProjects.setTag(null);
        this.llResponsible.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMessageFail.setTag(null);
        // Associates the root view with this binding so the binding can be found from it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setVm((com.jalrevio.ministries.presentation.church_ministries.details_ministry.DetailsMinistryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before raising bit 0x80, which every mask in executeBindings includes, so
     * all seven LiveData are read again from the new model and their observers moved; a null model
     * yields null LiveData, which clears those slots and leaves the booleans false and the strings
     * null.
     */
    public void setVm(@Nullable com.jalrevio.ministries.presentation.church_ministries.details_ministry.DetailsMinistryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that vm changed before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmHasEvents((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHasSocialProjects((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmHasResponsible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowMessageError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the six handlers after it, this marks only its own bit, and only when fieldId is
     * BR._all, which is how a LiveData change arrives; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeVmShowLayout(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<java.lang.CharSequence> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasEvents(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSocialProjects(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasSocialProjects, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasResponsible(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasResponsible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMessageError(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMessageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmDescriptionGetValue = null;
        boolean vmShowLayoutGetValue = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDescription = null;
        java.lang.Boolean vmShowLayoutGetValueJavaLangBoolean = null;
        boolean vmHasEventsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasEvents = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasSocialProjects = null;
        boolean vmHasSocialProjectsGetValue = false;
        boolean vmHasResponsibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowMessageError = null;
        java.lang.Boolean vmHasResponsibleGetValueJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasResponsible = null;
        java.lang.Boolean vmHasEventsGetValueJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowLayout = null;
        java.lang.Boolean vmHasSocialProjectsGetValueJavaLangBoolean = null;
        // Reads mVm once so every block below works on the same model even if setVm runs
        // meanwhile.
        com.jalrevio.ministries.presentation.church_ministries.details_ministry.DetailsMinistryViewModel vm = mVm;
        boolean vmShowMessageErrorGetValue = false;
        java.lang.String vmImageGetValue = null;
        java.lang.Boolean vmShowMessageErrorGetValueJavaLangBoolean = null;

        // 0x1ff covers all nine bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is its own bit plus 0x80 for vm and 0x100 for a full pass, so
            // 0x181 fires for showLayout; when only that LiveData changes, dirtyFlags is 0x1 and
            // the other six reads are skipped. safeUnbox turns a null Boolean into false, so a
            // missing model or a LiveData with no value hides the view.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read vm.showLayout
                    vmShowLayout = (vm != null) ? vm.getShowLayout() : null;
                    // Binds slot 0 to this LiveData, replacing whatever slot 0 observed before;
                    // its later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmShowLayout);


                    // read vm.showLayout.getValue()
                    vmShowLayoutGetValueJavaLangBoolean = (vmShowLayout != null) ? vmShowLayout.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showLayout.getValue())
                    vmShowLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLayoutGetValueJavaLangBoolean);
            }
            // The description stays a CharSequence and may be null when it reaches setText.
            if ((dirtyFlags & 0x182L) != 0) {


                    // read vm.description
                    vmDescription = (vm != null) ? vm.getDescription() : null;
                    updateLiveDataRegistration(1, vmDescription);


                    // read vm.description.getValue()
                    vmDescriptionGetValue = (vmDescription != null) ? vmDescription.getValue() : null;
            }
            // 0x184 is bit 0x4 for hasEvents plus the vm and full-pass bits; the blocks that
            // follow build their masks the same way from bits 0x8, 0x10, 0x20 and 0x40.
            if ((dirtyFlags & 0x184L) != 0) {


                    // read vm.hasEvents
                    vmHasEvents = (vm != null) ? vm.getHasEvents() : null;
                    updateLiveDataRegistration(2, vmHasEvents);


                    // read vm.hasEvents.getValue()
                    vmHasEventsGetValueJavaLangBoolean = (vmHasEvents != null) ? vmHasEvents.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasEvents.getValue())
                    vmHasEventsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasEventsGetValueJavaLangBoolean);
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    // read vm.hasSocialProjects
                    vmHasSocialProjects = (vm != null) ? vm.getHasSocialProjects() : null;
                    updateLiveDataRegistration(3, vmHasSocialProjects);


                    // read vm.hasSocialProjects.getValue()
                    vmHasSocialProjectsGetValueJavaLangBoolean = (vmHasSocialProjects != null) ? vmHasSocialProjects.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSocialProjects.getValue())
                    vmHasSocialProjectsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSocialProjectsGetValueJavaLangBoolean);
            }
            // The image URL is not unboxed and may reach loadUrlImage as null.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read vm.image
                    vmImage = (vm != null) ? vm.getImage() : null;
                    updateLiveDataRegistration(4, vmImage);


                    // read vm.image.getValue()
                    vmImageGetValue = (vmImage != null) ? vmImage.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read vm.hasResponsible
                    vmHasResponsible = (vm != null) ? vm.getHasResponsible() : null;
                    updateLiveDataRegistration(5, vmHasResponsible);


                    // read vm.hasResponsible.getValue()
                    vmHasResponsibleGetValueJavaLangBoolean = (vmHasResponsible != null) ? vmHasResponsible.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasResponsible.getValue())
                    vmHasResponsibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasResponsibleGetValueJavaLangBoolean);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read vm.showMessageError
                    vmShowMessageError = (vm != null) ? vm.getShowMessageError() : null;
                    updateLiveDataRegistration(6, vmShowMessageError);


                    // read vm.showMessageError.getValue()
                    vmShowMessageErrorGetValueJavaLangBoolean = (vmShowMessageError != null) ? vmShowMessageError.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMessageError.getValue())
                    vmShowMessageErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMessageErrorGetValueJavaLangBoolean);
            }
        }

        // Each view update reuses the mask of the value it shows, so a view is touched only when
        // that value was re-read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.clLayoutInfo, vmShowLayoutGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ImageViewKt.loadUrlImage(this.ivImage, vmImageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.llEvents, vmHasEventsGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.llProjects, vmHasSocialProjectsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.llResponsible, vmHasResponsibleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, vmDescriptionGetValue);
        }
        // The movement method depends on no model value, so it is applied only on the full pass
        // set by invalidateAll, not when vm or description change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.setMovementMethod(this.tvDescription, android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.jalrevio.ui.old.bindingadapter.ViewKt.goneUnless(this.tvMessageFail, vmShowMessageErrorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showLayout
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.hasEvents
        flag 3 (0x8L): vm.hasSocialProjects
        flag 4 (0x10L): vm.image
        flag 5 (0x20L): vm.hasResponsible
        flag 6 (0x40L): vm.showMessageError
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
