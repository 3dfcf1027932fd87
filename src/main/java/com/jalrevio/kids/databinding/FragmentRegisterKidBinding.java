/*
 * Holds typed references to the views of the register-kid layout and to a RegisterKidViewModel
 * variable. It also offers static entry points that inflate that layout or bind a view already
 * inflated from it. The constructor stores each view passed in, once, in a public final field, and
 * a subclass supplies the concrete setViewModel. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one
 * explicitly.
 */
package com.jalrevio.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrevio.kids.AppResources;

public abstract class FragmentRegisterKidBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fields are declared and passed in name order with uppercase before lowercase, which is why
     * tVRestrictions comes before tilInputLayout. A subclass must pass the views in this same
     * order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRegisterKid;
    @NonNull
    public final android.widget.RadioButton cbFemale;
    @NonNull
    public final android.widget.RadioButton cbHasMedicObservation;
    @NonNull
    public final android.widget.RadioButton cbHasRestriction;
    @NonNull
    public final android.widget.RadioButton cbHasSpecialNeeds;
    @NonNull
    public final android.widget.RadioButton cbMale;
    @NonNull
    public final android.widget.RadioButton cbNoMedicObservation;
    @NonNull
    public final android.widget.RadioButton cbNoRestriction;
    @NonNull
    public final android.widget.RadioButton cbNoSpecialNeeds;
    /**
     * The six edit-text fields are only stored here; this class neither reads nor writes their
     * text.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etKidDateBirth;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etKidName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etKidSurname;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etMedicObservations;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRestrictions;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etSpecialNeeds;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPhoto;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPlacePhotoKid;
    /**
     * The four RadioGroup fields are held for callers; this class never queries which button is
     * checked.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroupGenre;
    @NonNull
    public final android.widget.RadioGroup rgMedicObservations;
    @NonNull
    public final android.widget.RadioGroup rgRestrictions;
    @NonNull
    public final android.widget.RadioGroup rgSpecialNeeds;
    @NonNull
    public final android.widget.TextView tVRestrictions;
    /**
     * tilInputLayout and tilInputLayout2 have the same type and are told apart only by their
     * position in the constructor's argument list.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInputLayout2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInputLayoutDateBirth;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInputLayoutMedicObservations;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInputLayoutRestrictions;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInputLayoutSpecialNeeds;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvMedicObservations;
    @NonNull
    public final android.widget.TextView tvSpecialNeeds;

    /**
     * This field is written by the subclass's setViewModel and is null until then, so a caller of
     * getViewModel must handle null.
     */
    @Nullable
    protected com.jalrevio.kids.ui.feature.register_kid.presentation.viewmodel.RegisterKidViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and gives the number of observable fields the
     * subclass tracks. Eight arguments are RadioButton, six are TextInputEditText and six are
     * TextInputLayout, so swapping two of the same type still compiles but wires the wrong views
     * to the fields.
     */
    public FragmentRegisterKidBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatButton btnRegisterKid
        , @NonNull android.widget.RadioButton cbFemale
        , @NonNull android.widget.RadioButton cbHasMedicObservation
        , @NonNull android.widget.RadioButton cbHasRestriction
        , @NonNull android.widget.RadioButton cbHasSpecialNeeds
        , @NonNull android.widget.RadioButton cbMale
        , @NonNull android.widget.RadioButton cbNoMedicObservation
        , @NonNull android.widget.RadioButton cbNoRestriction
        , @NonNull android.widget.RadioButton cbNoSpecialNeeds
        , @NonNull com.google.android.material.textfield.TextInputEditText etKidDateBirth
        , @NonNull com.google.android.material.textfield.TextInputEditText etKidName
        , @NonNull com.google.android.material.textfield.TextInputEditText etKidSurname
        , @NonNull com.google.android.material.textfield.TextInputEditText etMedicObservations
        , @NonNull com.google.android.material.textfield.TextInputEditText etRestrictions
        , @NonNull com.google.android.material.textfield.TextInputEditText etSpecialNeeds
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPhoto
        , @NonNull com.google.android.material.imageview.ShapeableImageView ivPlacePhotoKid
        , @NonNull android.widget.RadioGroup radioGroupGenre
        , @NonNull android.widget.RadioGroup rgMedicObservations
        , @NonNull android.widget.RadioGroup rgRestrictions
        , @NonNull android.widget.RadioGroup rgSpecialNeeds
        , @NonNull android.widget.TextView tVRestrictions
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInputLayout
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInputLayout2
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInputLayoutDateBirth
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInputLayoutMedicObservations
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInputLayoutRestrictions
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInputLayoutSpecialNeeds
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
        , @NonNull android.widget.TextView tvMedicObservations
        , @NonNull android.widget.TextView tvSpecialNeeds
    ) {
        // The base constructor runs first, so none of the view fields below is set while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterKid = btnRegisterKid;
        this.cbFemale = cbFemale;
        this.cbHasMedicObservation = cbHasMedicObservation;
        this.cbHasRestriction = cbHasRestriction;
        this.cbHasSpecialNeeds = cbHasSpecialNeeds;
        this.cbMale = cbMale;
        this.cbNoMedicObservation = cbNoMedicObservation;
        this.cbNoRestriction = cbNoRestriction;
        this.cbNoSpecialNeeds = cbNoSpecialNeeds;
        this.etKidDateBirth = etKidDateBirth;
        this.etKidName = etKidName;
        this.etKidSurname = etKidSurname;
        this.etMedicObservations = etMedicObservations;
        this.etRestrictions = etRestrictions;
        this.etSpecialNeeds = etSpecialNeeds;
        this.fabAddPhoto = fabAddPhoto;
        this.ivPlacePhotoKid = ivPlacePhotoKid;
        this.radioGroupGenre = radioGroupGenre;
        this.rgMedicObservations = rgMedicObservations;
        this.rgRestrictions = rgRestrictions;
        this.rgSpecialNeeds = rgSpecialNeeds;
        this.tVRestrictions = tVRestrictions;
        this.tilInputLayout = tilInputLayout;
        this.tilInputLayout2 = tilInputLayout2;
        this.tilInputLayoutDateBirth = tilInputLayoutDateBirth;
        this.tilInputLayoutMedicObservations = tilInputLayoutMedicObservations;
        this.tilInputLayoutRestrictions = tilInputLayoutRestrictions;
        this.tilInputLayoutSpecialNeeds = tilInputLayoutSpecialNeeds;
        this.toolbar = toolbar;
        this.tvMedicObservations = tvMedicObservations;
        this.tvSpecialNeeds = tvSpecialNeeds;
    }

    /**
     * getViewModel returns whatever the implementation of this method stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.jalrevio.kids.ui.feature.register_kid.presentation.viewmodel.RegisterKidViewModel ViewModel);

    @Nullable
    public com.jalrevio.kids.ui.feature.register_kid.presentation.viewmodel.RegisterKidViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterKidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterKidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the layout id to yield a subclass of this binding type.
        return (FragmentRegisterKidBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_register_kid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterKidBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent and does not attach, so the root view gets no parent layout
        // parameters until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterKidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null root and attachToRoot false, matching the one-argument overload above.
        return (FragmentRegisterKidBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_register_kid, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterKidBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_register_kid instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterKidBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding for this layout, and the cast relies on that match.
        return (FragmentRegisterKidBinding)bind(bindingComponent, view, AppResources.layout.fragment_register_kid);
    }
}
