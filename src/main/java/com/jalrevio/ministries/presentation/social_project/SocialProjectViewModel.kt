/*
 * Loads one social project by id through the use case and turns its loading, success and error
 * states into LiveData the screen can observe. getSocialProjectById writes each emitted Resource
 * into stateSocialProject, and every other property is a map of that single state, so they all
 * update together.
 */
package com.jalrevio.ministries.presentation.social_project

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalrevio.commons.base.BaseState
import com.jalrevio.commons.base.BaseViewModel
import com.jalrevio.commons.extension.handleOpt
import com.jalrevio.commons.utils.Resource
import com.jalrevio.ministries.domain.model.SocialProject
import com.jalrevio.ministries.domain.use_case.social_project.SocialProjectByIdUseCase
import com.jalrevio.old.utils.Prefs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SocialProjectViewModel(
    private val socialProjectByIdUseCase: SocialProjectByIdUseCase
) : BaseViewModel() {
    val stateSocialProject = MutableLiveData<BaseState<SocialProject>>()

    val showLoading = stateSocialProject.map { it.isLoading }
    /**
     * Any non-blank error shows the message; the two dialogs then split on an exact text match, so
     * an error whose text differs at all from the connection text goes to the unexpected dialog.
     */
    val showMessageError = stateSocialProject.map { !(it.error.isNullOrBlank()) }
    val showInternetErrorDialog = stateSocialProject.map {
        it.error == "Couldn't reach server. Check your internet connection."
    }
    val showUnexpectedErrorDialog = stateSocialProject.map {
        it.error.isNullOrBlank().not() && it.error != "Couldn't reach server. Check your internet connection."
    }
    var density : MutableLiveData<Float> = MutableLiveData()
    val title = stateSocialProject.map { it.data?.name.handleOpt() }
    /**
     * The details are parsed as HTML in compact mode and trimmed, which drops leading and trailing
     * blank space from the parsed text.
     */
    val content = stateSocialProject.map {
        val detailsHtml = it.data?.details.handleOpt()
        val conteudo = HtmlCompat.fromHtml(detailsHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)

        conteudo.trim()
    }
    val hasImages = stateSocialProject.map { it.data?.images?.isNotEmpty().handleOpt() }


    /**
     * Token and church id are read from Prefs at call time, and the flow is collected in
     * viewModelScope, so collection stops when the ViewModel is cleared.
     */
    fun getSocialProjectById(idProject : Int) = socialProjectByIdUseCase.invoke(
        token = Prefs.token.handleOpt(),
        idIgreja = Prefs.idIgrejaSelecionada,
        idProjetoMinisterio = idProject
    ).onEach {
        when (it) {
            is Resource.Loading -> stateSocialProject.value = BaseState(true)
            is Resource.Success -> stateSocialProject.value = BaseState(false, it.data)
            is Resource.Error -> stateSocialProject.value = BaseState(false, error = it.message ?: "An unexpected error occurred")
        }
    }.launchIn(viewModelScope)
}
