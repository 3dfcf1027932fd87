/*
 * Backs a form for registering a new kid or editing an existing one, keeping each form field in
 * its own public MutableLiveData. isButtonEnabled listens to every field and reruns the full
 * validity check on each change, while stateError reports problems with a fully typed birth date.
 * onSaveClick copies the fields into a Kid through setDataKid, then runs either the register or
 * the update use case and publishes each Resource emission as a BaseState on stateRegisterKid or
 * stateUpdateKid. setKidProfileById fills the fields from a stored Kid for editing. dateFormatter
 * must hold a date pattern before birth dates are loaded, validated or saved, since several paths
 * read it with !!.
 */
package com.jalrevio.kids.ui.feature.register_kid.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.jalrevio.commons.base.BaseState
import com.jalrevio.commons.base.BaseViewModel
import com.jalrevio.commons.utils.Resource
import com.jalrevio.commons.utils.ValidateDate
import com.jalrevio.kids.R
import com.jalrevio.kids.data.model.Kid
import com.jalrevio.kids.ui.feature.register_kid.domain.use_case.PostRegisterKidUseCase
import com.jalrevio.kids.ui.feature.register_kid.domain.use_case.PutUpdateKidUseCase
import com.jalrevio.kids.ui.feature.register_kid.domain.use_case.ValidateDateUseCase
import com.jalrevio.old.utils.Prefs

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterKidViewModel(
    private val postRegisterKidUseCase: PostRegisterKidUseCase,
    private val putUpdateKidUseCase: PutUpdateKidUseCase,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Snapshot sent to the use cases. It is lateinit and only setDataKid assigns it, and only
     * while isButtonEnabled is true, so registerKid and updateKid need setDataKid to have built it
     * at least once.
     */
    private lateinit var dataKid: Kid
    /**
     * onSaveClick branches on this state's name: ADD registers and EDIT updates. Any other name
     * makes onSaveClick only turn on showLoader.
     */
    var registerState = RegisterScreenState.ADD

    /**
     * Starts as an empty BaseState and is replaced by a new BaseState for each Loading, Success or
     * Error emission of the register flow.
     */
    val stateRegisterKid = MutableLiveData<BaseState<Boolean?>>(BaseState())

    /**
     * Same lifecycle as stateRegisterKid, but driven by the update flow.
     */
    val stateUpdateKid = MutableLiveData<BaseState<Boolean?>>(BaseState())

    /**
     * Kid loaded for editing, of which only the id is read, by updateKid. It is set with
     * postValue, so the id is visible only after the main thread handles the post.
     */
    private val _dataKidSelect = MutableLiveData<Kid?>(null)
    /**
     * Any emission here marks an image as loaded and is copied into updateProfilePhoto.
     */
    var photoFile: MutableLiveData<File?> = MutableLiveData()

    /**
     * Date pattern used to check typed birth dates and, in setKidProfileById, as a
     * SimpleDateFormat pattern.
     */
    var dateFormatter: MutableLiveData<String?> = MutableLiveData()

    /**
     * Set to true when saving starts; nothing in this class sets it back.
     */
    val showLoader = MutableLiveData<Boolean>()

    val name = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()
    /**
     * Gender and each Yes/No question use a pair of flags. Validation accepts a pair when at least
     * one flag is true, and getGender prefers male when both are set.
     */
    val genderMaleChecked = MutableLiveData(false)
    val genderFemaleChecked = MutableLiveData(false)
    val restrictionsCheckedYes = MutableLiveData(false)
    val restrictionsDescription = MutableLiveData<String>()
    val restrictionsCheckedNo = MutableLiveData(false)
    val medicObservationsCheckedYes = MutableLiveData(false)
    val medicObservationsDescription = MutableLiveData<String>()
    val medicObservationsCheckedNo = MutableLiveData(false)
    val specialNeedsCheckedYes = MutableLiveData(false)
    val specialNeedsDescription = MutableLiveData<String>()
    val specialNeedsCheckedNo = MutableLiveData(false)
    /**
     * Only setKidProfileById sets this, always to true, and its source in isButtonEnabled then
     * forces the button off.
     */
    private val disableButton = MutableLiveData<Boolean>()

    // Holds either a picked File or the URL of the stored photo
    val updateProfilePhoto = MutableLiveData<Any?>()
    /**
     * Becomes true on any emission of updateProfilePhoto or photoFile, including a null value, and
     * is never set back to false. As a MediatorLiveData it only receives from its sources while
     * observed, which happens once isButtonEnabled is itself observed.
     */
    private val hasImageLoaded =
        MediatorLiveData<Boolean>().apply {
            addSource(updateProfilePhoto) { this.value = true }
            addSource(photoFile) {
                this.value = true
                // Copying the picked file into updateProfilePhoto triggers the other source, which
                // sets the same true value again.
                updateProfilePhoto.value = it
            }
        }

    /**
     * Returns female for any state other than male checked, including neither box. validateGender
     * keeps the button disabled in that case, so setDataKid never calls this then.
     */
    private fun getGender(): String {
        return when {
            genderMaleChecked.value == true -> "male"
            else -> "female"
        }
    }

    /**
     * The use case returns a Flow, and launchIn collects it in viewModelScope, so the request is
     * cancelled when the ViewModel is cleared. Each call starts another collection, and the
     * returned Job is this function's result. A null token is sent as an empty string.
     */
    private fun registerKid(image: File?) =
        postRegisterKidUseCase(
            prefs.token.orEmpty(),
            prefs.idIgrejaSelecionada,
            prefs.idFamily,
            dataKid,
            image,
            dateFormatter.value!!
        ).onEach {
            when (it) {
                is Resource.Loading -> {
                    stateRegisterKid.value = BaseState(isLoading = true)
                }
                is Resource.Success -> {
                    stateRegisterKid.value = BaseState(data = it.data)
                }
                is Resource.Error -> {
                    // A null message falls back to the fixed text, so an error state always
                    // carries some text.
                    stateRegisterKid.value =
                        BaseState(error = it.message ?: "An unexpected error occurred")
                }
            }
        }.launchIn(viewModelScope)

    // Error message resource for a fully typed birth date, null otherwise
    val stateError: LiveData<Int?> =
        birthDate.map {
            // This map only runs while stateError is observed. Checks start once the text is
            // exactly 10 characters, such as 07/03/2015; any other length reports no error. Format
            // validity is tested before the age rule, so an unparseable date shows only the
            // invalid-date message.
            when {
                it.length == 10 -> {
                    when {
                        (!ValidateDate.isValid(birthDate.value!!, dateFormatter.value!!)) -> R.string.error_date_invalid
                        !validateDate() -> R.string.error_age_must_18_years
                        else -> null
                    }
                }
                else -> null
            }
        }

    /**
     * Every form source reruns the whole validity check, so a change in any field can enable or
     * disable the button. The mediator starts at false; sources already holding a value, such as
     * the flags initialised to false, emit it on activation and trigger a first check.
     */
    val isButtonEnabled =
        MediatorLiveData<Boolean>().apply {
            addSource(name) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(lastName) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(birthDate) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(genderMaleChecked) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(genderFemaleChecked) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(restrictionsCheckedYes) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(restrictionsCheckedNo) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(restrictionsDescription) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(medicObservationsCheckedYes) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(medicObservationsCheckedNo) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(medicObservationsDescription) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(specialNeedsCheckedYes) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(specialNeedsCheckedNo) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(specialNeedsDescription) {
                this.value = validateSuccessfulEnableButton()
            }
            addSource(hasImageLoaded) {
                this.value = validateSuccessfulEnableButton()
            }
            // A true here sets the button to false until a change in another source reruns the
            // check.
            addSource(disableButton) {
                this.value = !disableButton.value!!
            }
            value = false
        }

    /**
     * Same Flow handling as registerKid, but it also passes the loaded kid's id. That id is null
     * if no kid was loaded or its posted value has not arrived yet.
     */
    private fun updateKid(image: File?) =
        putUpdateKidUseCase(
            prefs.token.orEmpty(),
            prefs.idIgrejaSelecionada,
            prefs.idFamily,
            _dataKidSelect.value?.id,
            dataKid,
            image,
            dateFormatter.value!!
        ).onEach {
            when (it) {
                is Resource.Loading -> {
                    stateUpdateKid.value = BaseState(isLoading = true)
                }
                is Resource.Success -> {
                    stateUpdateKid.value = BaseState(data = it.data)
                }
                is Resource.Error -> {
                    stateUpdateKid.value =
                        BaseState(error = it.message ?: "An unexpected error occurred")
                }
            }
        }.launchIn(viewModelScope)

    /**
     * Both branches rebuild dataKid from the current fields first. Both send photoFile, which
     * stays null when no new file was picked, even while a stored photo URL is shown.
     */
    fun onSaveClick() {
        showLoader.value = true
        when {
            registerState.name == "ADD" -> {
                setDataKid()
                registerKid(photoFile.value)
            }
            registerState.name == "EDIT" -> {
                setDataKid()
                updateKid(photoFile.value)
            }
        }
    }

    /**
     * Stored birth dates are parsed as yyyy-MM-dd and shown in dateFormatter's pattern. For
     * example, 2015-03-07 with pattern dd/MM/yyyy becomes 07/03/2015. parse throws ParseException
     * on text that does not start with such a date, and a null birth date leaves the field
     * unchanged.
     */
    fun setKidProfileById(kid: Kid) {
        _dataKidSelect.postValue(kid)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date: Date? = kid.birthDate?.let { simpleDateFormat.parse(it) }
        // SimpleDateFormat needs a pattern here, so dateFormatter must already be set.
        val simpleDateFormat2 = SimpleDateFormat(dateFormatter.value, Locale.getDefault())

        name.value = kid.name.orEmpty()
        lastName.value = kid.lastName.orEmpty()

        if (date != null) {
            birthDate.value = simpleDateFormat2.format(date)
        }
        specialNeedsCheckedYes.value = kid.specialNeeds ?: false
        specialNeedsDescription.value = kid.specialNeedsDescription.orEmpty()
        restrictionsDescription.value = kid.foodRestriction.orEmpty()
        medicObservationsDescription.value = kid.medicalObservations.orEmpty()

        // Any value, even null for a kid without an image, marks hasImageLoaded true.
        updateProfilePhoto.value = kid.image?.url
        // Posted rather than set, so it is applied after the synchronous field updates below have
        // rerun isButtonEnabled. The button therefore ends up off once loading finishes.
        disableButton.postValue(true)

        // Only the matching flag is set to true, and the opposite flag keeps its earlier value. A
        // gender other than male or female sets neither flag.
        when {
            kid.gender == "male" -> {
                genderMaleChecked.value = true
            }
            kid.gender == "female" -> {
                genderFemaleChecked.value = true
            }
        }

        // No is marked here when specialNeeds is false or null; Yes was already assigned above.
        if (kid.specialNeeds == true) {
            specialNeedsCheckedYes.value = true
        } else {
            specialNeedsCheckedNo.value = true
        }

        when {
            // A null or blank food restriction marks "No"; any other text marks "Yes".
            kid.foodRestriction.isNullOrBlank() -> {
                restrictionsCheckedNo.value = true
            }
            else -> {
                restrictionsCheckedYes.value = true
            }
        }

        when {
            // As with food restrictions, the choice comes from the description text, not from a
            // hasMedicalObservations value.
            kid.medicalObservations.isNullOrBlank() -> {
                medicObservationsCheckedNo.value = true
            }
            else -> {
                medicObservationsCheckedYes.value = true
            }
        }
    }

    /**
     * Does nothing unless isButtonEnabled is true, leaving dataKid as it was. When it runs,
     * validateName has already passed, so name and lastName are non-blank before toString.
     */
    private fun setDataKid() {
        if (isButtonEnabled.value == true) {
            val name = name.value?.trim().toString()
            val lastName = lastName.value?.trim().toString()
            val birthDate = birthDate.value?.trim().toString()
            val gender = getGender()
            val specialNeeds = specialNeedsCheckedYes.value ?: false
            // A description is kept only when its Yes flag is checked. For example, special needs
            // set to No with leftover text sends an empty string.
            val specialNeedsDescription =
                when {
                    specialNeedsCheckedYes.value == true -> specialNeedsDescription.value?.trim()
                    else -> ""
                }
            val foodRestriction = restrictionsCheckedYes.value ?: false
            val foodRestrictionDescription =
                when {
                    restrictionsCheckedYes.value == true -> restrictionsDescription.value?.trim()
                    else -> ""
                }

            val medicalObservations = medicObservationsCheckedYes.value ?: false
            val medicalObservationsDescription =
                when {
                    medicObservationsCheckedYes.value == true -> medicObservationsDescription.value?.trim()
                    else -> ""
                }

            dataKid =
                Kid(
                    name = name,
                    lastName = lastName,
                    birthDate = birthDate,
                    gender = gender,
                    hasFoodRestriction = foodRestriction,
                    foodRestriction = foodRestrictionDescription,
                    hasMedicalObservations = medicalObservations,
                    medicalObservations = medicalObservationsDescription,
                    specialNeeds = specialNeeds,
                    specialNeedsDescription = specialNeedsDescription
                )
        }
    }

    /**
     * Passes the raw birth date, which may be null, and reads the pattern with !!.
     */
    private fun validateDate(): Boolean {
        return ValidateDateUseCase.execute(birthDate.value, dateFormatter.value!!)
    }

    private fun validateGender(): Boolean {
        return when {
            genderFemaleChecked.value == true -> true
            genderMaleChecked.value == true -> true
            else -> false
        }
    }

    /**
     * Passes when No is checked, or when Yes is checked with a non-blank description, so it also
     * passes with both flags checked. It fails for Yes with blank text and No unchecked, and for
     * neither flag.
     */
    private fun validateMedicObservations(): Boolean {
        return when {
            medicObservationsCheckedYes.value == true || medicObservationsCheckedNo.value == true -> {
                when {
                    medicObservationsCheckedYes.value == true &&
                        !medicObservationsDescription.value.isNullOrBlank() -> true
                    medicObservationsCheckedNo.value == true -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Fails if either name part is null, empty or only whitespace.
     */
    private fun validateName(): Boolean {
        return when {
            name.value?.trim().isNullOrBlank() -> false
            lastName.value?.trim().isNullOrBlank() -> false
            else -> true
        }
    }

    /**
     * Same rule as validateMedicObservations, applied to the food restriction pair.
     */
    private fun validateRestrictions(): Boolean {
        return when {
            restrictionsCheckedYes.value == true || restrictionsCheckedNo.value == true -> {
                when {
                    restrictionsCheckedYes.value == true &&
                        !restrictionsDescription.value.isNullOrBlank() -> true
                    restrictionsCheckedNo.value == true -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Same rule again, applied to the special needs pair.
     */
    private fun validateSpecialNeeds(): Boolean {
        return when {
            specialNeedsCheckedYes.value == true || specialNeedsCheckedNo.value == true -> {
                when {
                    specialNeedsCheckedYes.value == true &&
                        !specialNeedsDescription.value.isNullOrBlank() -> true
                    specialNeedsCheckedNo.value == true -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Checks stop at the first failure, in this order. validateDate, the only one that reads
     * dateFormatter with !!, runs only after every other check has passed.
     */
    private fun validateSuccessfulEnableButton(): Boolean {
        return when {
            !validateName() -> false
            hasImageLoaded.value != true -> false
            !validateGender() -> false
            !validateRestrictions() -> false
            !validateMedicObservations() -> false
            !validateSpecialNeeds() -> false
            !validateDate() -> false
            else -> true
        }
    }
}
