/*
 * Loads one ministry by id and exposes it to a details screen as many small LiveData values.
 * getDetailMinistryById collects the use case's flow and turns each Resource into a new BaseState
 * in stateDetailMinistry. Every other property is a map of that single state through one of the
 * companion's pure functions. Observers therefore see all fields change together whenever a new
 * state is posted.
 */
package com.jalrevio.ministries.presentation.church_ministries.details_ministry

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalrevio.commons.base.BaseState
import com.jalrevio.commons.base.BaseViewModel
import com.jalrevio.commons.extension.handleOpt
import com.jalrevio.commons.utils.Resource
import com.jalrevio.ministries.domain.model.Ministry
import com.jalrevio.ministries.domain.use_case.church_ministries.MinistryByIdUseCase
import com.jalrevio.old.utils.Prefs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DetailsMinistryViewModel(
    private val ministryByIdUseCase: MinistryByIdUseCase
) : BaseViewModel() {

    /**
     * The single source for every derived property below; only getDetailMinistryById writes it,
     * from a flow collected in viewModelScope, whose main dispatcher permits setting value
     * directly.
     */
    val stateDetailMinistry: MutableLiveData<BaseState<Ministry>> = MutableLiveData()
    val showLoading: LiveData<Boolean> = stateDetailMinistry.map( ::isLoading)
    val showMessageError: LiveData<Boolean> = stateDetailMinistry.map( ::isErrorMessageShown)
    val showInternetErrorDialog: LiveData<Boolean> = stateDetailMinistry.map( ::isNoInternetError)
    val showUnexpectedErrorDialog: LiveData<Boolean> = stateDetailMinistry.map( ::isUnexpectedError)
    val title: LiveData<String> = stateDetailMinistry.map( ::extractTitle)
    val responsible: LiveData<String> = stateDetailMinistry.map( ::extractResponsible)
    val telephone: LiveData<String> = stateDetailMinistry.map( ::extractTelephone)
    val email: LiveData<String> = stateDetailMinistry.map( ::extractEmail)
    val image: LiveData<String> = stateDetailMinistry.map( ::extractImageName)
    val description: LiveData<CharSequence> = stateDetailMinistry.map( ::extractDescription)

    val showLayout: LiveData<Boolean> = stateDetailMinistry.map( ::hasData)
    val hasResponsible: LiveData<Boolean> = stateDetailMinistry.map( ::hasContactInfo)
    val hasEvents: LiveData<Boolean> = stateDetailMinistry.map( ::hasEventsIn)
    val hasSocialProjects: LiveData<Boolean> = stateDetailMinistry.map( ::hasSocialProjectsIn)

    companion object {
        private fun isLoading(state: BaseState<Ministry>) = state.isLoading

        // Any non-blank error shows the message, including the connection error that also opens
        // its own dialog.
        private fun isErrorMessageShown(state: BaseState<Ministry>) = !state.error.isBlank()

        // Matched by exact text, so a use case error with any other wording counts as unexpected
        // instead.
        private fun isNoInternetError(state: BaseState<Ministry>) =
            state.error == "Couldn't reach server. Check your internet connection."

        // The complement of isNoInternetError among non-blank errors: an error of "timeout" gives
        // true here and false there.
        private fun isUnexpectedError(state: BaseState<Ministry>) =
            !state.error.isBlank() && state.error != "Couldn't reach server. Check your internet connection."

        private fun hasData(state: BaseState<Ministry>) = state.data != null

        // True when at least one of the three contact fields has visible text, e.g. only an email
        // set.
        private fun hasContactInfo(state: BaseState<Ministry>) =
            state.data?.responsible?.isNotBlank().handleOpt() ||
                state.data?.email?.isNotBlank().handleOpt() ||
                state.data?.telephone?.isNotBlank().handleOpt()

        private fun hasEventsIn(state: BaseState<Ministry>) = state.data?.events?.isNotEmpty().handleOpt()

        private fun hasSocialProjectsIn(state: BaseState<Ministry>) = state.data?.socialProjects?.isNotEmpty().handleOpt()

        private fun extractTitle(state: BaseState<Ministry>) = state.data?.name.handleOpt()

        private fun extractResponsible(state: BaseState<Ministry>) = state.data?.responsible.handleOpt()

        private fun extractTelephone(state: BaseState<Ministry>) = state.data?.telephone.handleOpt()

        private fun extractEmail(state: BaseState<Ministry>) = state.data?.email.handleOpt()

        private fun extractImageName(state: BaseState<Ministry>) = state.data?.imageName.handleOpt()

        // Renders the HTML details compactly and trims whitespace at both ends so the text starts
        // and ends on content.
        private fun extractDescription(state: BaseState<Ministry>): CharSequence =
            HtmlCompat.fromHtml(state.data?.details.handleOpt(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }

    /**
     * Each call launches a new collection and returns its Job; calling twice leaves two
     * collections writing the same state.
     */
    fun getDetailMinistryById(idMinistry: Int) = ministryByIdUseCase
        .invoke(Prefs.token.handleOpt(), Prefs.idIgrejaSelecionada, idMinistry)
        .onEach {
            // Each branch replaces the whole state, so Loading and Error drop earlier data and
            // hide the layout; a null error message becomes a generic one that counts as
            // unexpected.
            when (it) {
                is Resource.Loading -> stateDetailMinistry.value = BaseState(isLoading = true)
                is Resource.Success -> stateDetailMinistry.value = BaseState(data = it.data, isLoading = false)
                is Resource.Error -> stateDetailMinistry.value = BaseState(
                    isLoading = false,
                    error = it.message ?: "An unexpected error occurred"
                )
            }
        }.launchIn(viewModelScope)
}
