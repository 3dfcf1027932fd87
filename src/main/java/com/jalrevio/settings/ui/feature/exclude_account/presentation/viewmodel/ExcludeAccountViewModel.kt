/*
 * Runs an account-deletion screen as three steps, each collecting a use-case flow in
 * viewModelScope and writing its Loading, Success and Error emissions into a MutableLiveData of
 * BaseState. Derived LiveData turn each state into a loading flag and dialog triggers: an error
 * whose text exactly equals one of two fixed messages selects the internet or unexpected dialog,
 * and any other text goes to a generic message dialog. buttonExcludeAccount starts the credential
 * request with the typed password. setDeleteAccount and setUserLogoutAndCacheClear are public and
 * read nothing from earlier states, so the caller decides their order.
 */
package com.jalrevio.settings.ui.feature.exclude_account.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalrevio.commons.base.BaseState
import com.jalrevio.commons.base.BaseViewModel
import com.jalrevio.commons.extension.handleOpt
import com.jalrevio.commons.utils.Resource
import com.jalrevio.old.activities.conta.LoginResponse
import com.jalrevio.old.utils.Prefs
import com.jalrevio.settings.ui.feature.exclude_account.domain.use_case.DeleteAccountUseCase
import com.jalrevio.settings.ui.feature.exclude_account.domain.use_case.GetTokenUserUseCase
import com.jalrevio.settings.ui.feature.exclude_account.domain.use_case.UserCacheCleanUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExcludeAccountViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val getTokenUserUseCase: GetTokenUserUseCase,
    private val userCacheCleanUseCase: UserCacheCleanUseCase,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Has no value until the first emission, so every LiveData mapped from it emits nothing before
     * then.
     */
    val tokenState = MutableLiveData<BaseState<LoginResponse?>>()
    val showTokenUserLoading: LiveData<Boolean> = tokenState.map(::isTokenLoading)
    val showTokenInternetErrorDialog: LiveData<Boolean> = tokenState.map(::isTokenInternetError)
    val showTokenUnexpectedErrorDialog: LiveData<Boolean> = tokenState.map(::isTokenUnexpectedError)
    /**
     * Null when there is no error, and an empty string for the two messages that have their own
     * dialogs.
     */
    val showTokenErrorDialog: LiveData<String?> = getErrorDynamic(tokenState)
    val etPassword = MutableLiveData("")
    /**
     * Starts false and then tracks etPassword: "  " gives false, "a" gives true, so a
     * whitespace-only password keeps the button disabled.
     */
    val isButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val isButtonEnabled = this
        isButtonEnabled.addSource(etPassword) { updateButtonEnabled(isButtonEnabled, it) }
        value = false
    }
    val excludeState = MutableLiveData<BaseState<Boolean?>>()
    val showExcludeAccountLoading: LiveData<Boolean> = excludeState.map(::isExcludeLoading)
    val showExcludeAccountInternetErrorDialog: LiveData<Boolean> = excludeState.map(::isExcludeInternetError)
    val showExcludeAccountErrorUnexpectedErrorDialog: LiveData<Boolean> = excludeState.map(::isExcludeUnexpectedError)
    val showExcludeAccountErrorDialog: LiveData<String?> = getErrorDynamic(excludeState)
    val userCleanCacheState = MutableLiveData<BaseState<Boolean?>>()
    val showUserCleanCacheLoading: LiveData<Boolean> = userCleanCacheState.map(::isUserCleanCacheLoading)
    /**
     * Unlike the token and delete states, the clean-cache error is passed through unfiltered, so
     * connectivity and unexpected messages also reach this dialog.
     */
    val showUserCleanCacheErrorDialog: LiveData<String?> = userCleanCacheState.map(::getUserCleanCacheError)

    private fun <T> getErrorDynamic(liveData: LiveData<BaseState<T>>): LiveData<String?> {
        return liveData.map { getDynamicError(it) }
    }

    /**
     * The email comes from prefs.user with handleOpt applied, covering a missing user or email.
     * Each call launches a new collection, and earlier jobs are not cancelled by it.
     */
    private fun getTokenUser(password: String): Job {
        return getTokenUserUseCase(
            email = prefs.user?.email.handleOpt(),
            password = password
        ).onEach { resource ->
            when (resource) {
                is Resource.Loading -> {
                    tokenState.value = BaseState(isLoading = true)
                }
                is Resource.Success -> {
                    tokenState.value = BaseState(isLoading = false, data = resource.data)
                }
                is Resource.Error -> {
                    // The fallback text equals the constant isTokenUnexpectedError compares
                    // against, so an error with a null message opens the unexpected-error dialog.
                    tokenState.value = BaseState(isLoading = false, error = resource.message ?: "An unexpected error occurred")
                }
            }
        }.launchIn(viewModelScope)
    }

    fun buttonExcludeAccount() {
        // The returned Job is not kept, so this request lives until viewModelScope is cancelled or
        // the flow completes.
        getTokenUser(password = etPassword.value.handleOpt())
    }

    /**
     * The user id and selected church id are read from prefs at call time, so they reflect prefs
     * as of this call.
     */
    fun setDeleteAccount(auth: String): Job {
        return deleteAccountUseCase(
            accessToken = auth,
            idUser = prefs.user?.id.handleOpt(),
            idChurch = prefs.idIgrejaSelecionada
        ).onEach { resource ->
            when (resource) {
                is Resource.Loading -> {
                    excludeState.value = BaseState(isLoading = true)
                }
                is Resource.Success -> {
                    excludeState.value = BaseState(isLoading = false, data = resource.data)
                }
                is Resource.Error -> {
                    excludeState.value = BaseState(isLoading = false, error = resource.message ?: "An unexpected error occurred")
                }
            }
        }.launchIn(viewModelScope)
    }

    fun setUserLogoutAndCacheClear(): Job {
        // The prefs instance itself is handed to the use case.
        return userCacheCleanUseCase(prefs).onEach { resource ->
            when (resource) {
                is Resource.Loading -> {
                    userCleanCacheState.value = BaseState(isLoading = true)
                }
                is Resource.Success -> {
                    userCleanCacheState.value = BaseState(isLoading = false, data = resource.data)
                }
                is Resource.Error -> {
                    userCleanCacheState.value = BaseState(isLoading = false, error = resource.message ?: "An unexpected error occurred")
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object {

        private fun isTokenUnexpectedError(it: BaseState<*>): Boolean {
            // Matching is by exact string, so this text must stay identical to the fallback set in
            // the Error branches.
            return it.error == "An unexpected error occurred"
        }

        private fun isTokenLoading(it: BaseState<*>): Boolean {
            return it.isLoading
        }

        private fun isExcludeInternetError(it: BaseState<*>): Boolean {
            // The same connectivity text is checked for the token state, and getDynamicError
            // excludes it too.
            return it.error == "Couldn't reach server. Check your internet connection."
        }

        private fun isTokenInternetError(it: BaseState<*>): Boolean {
            return it.error == "Couldn't reach server. Check your internet connection."
        }

        private fun updateButtonEnabled(isButtonEnabled: MediatorLiveData<Boolean>, it: String) {
            // Runs whenever etPassword changes while the mediator is observed.
            isButtonEnabled.value = it.isNotBlank()
        }

        private fun isExcludeLoading(it: BaseState<*>): Boolean {
            return it.isLoading
        }

        private fun isExcludeUnexpectedError(it: BaseState<*>): Boolean {
            return it.error == "An unexpected error occurred"
        }

        // Connectivity and unexpected errors have their own dialogs, so they map to an empty message here
        private fun getDynamicError(it: BaseState<*>): String? {
            // With error "Wrong password" this returns "Wrong password", with error null it
            // returns null, and with the connectivity text it returns "".
            return if (it.error != "Couldn't reach server. Check your internet connection." &&
                it.error != "An unexpected error occurred"
            ) {
                it.error
            } else ""
        }

        private fun isUserCleanCacheLoading(it: BaseState<*>): Boolean {
            return it.isLoading
        }

        private fun getUserCleanCacheError(it: BaseState<*>): String? {
            // Null on loading and success states, since those are built without an error.
            return it.error
        }
    }
}
