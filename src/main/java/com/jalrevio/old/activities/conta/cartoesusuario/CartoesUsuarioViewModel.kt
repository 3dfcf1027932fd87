/*
 * Exposes the user's stored cards as LiveData backed by a DAO flow, while one-off loading and
 * error events travel through a channel read as a flow. Construction starts a repository load.
 * Loading and deleting follow one pattern: send Loading(true), send the matching error on any
 * exception, then send Loading(false) in every case.
 */
package com.jalrevio.old.activities.conta.cartoesusuario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevio.old.activities.conta.cadastro.UserRepository
import com.jalrevio.old.pagamento.CartaoUsuario
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CartoesUsuarioViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * A Channel with default capacity is rendezvous, so each send suspends until a collector
     * receives the event rather than dropping it.
     */
    private val triggers = Channel<CartoesUsuarioResponse>()
    val cartoes = userRepository.cartoesDao.getCartoesUsuario().asLiveData()

    init {
        getCartoesUsuario()
    }

    /**
     * receiveAsFlow hands each event to only one collector, even when several are collecting.
     */
    fun getEvents() = triggers.receiveAsFlow()

    fun deleteCartaoUsuario(cartaoUsuario: CartaoUsuario) = viewModelScope.launch {
        try {
            triggers.send(CartoesUsuarioResponse.Loading(true))
            userRepository.deleteCartaoUsuario(cartaoUsuario)
        }
        catch (e: Exception) {
            triggers.send(CartoesUsuarioResponse.DeleteCartaoError)
        }
        finally {
            triggers.send(CartoesUsuarioResponse.Loading(false))
        }
    }

    private fun getCartoesUsuario() = viewModelScope.launch {
        try {
            triggers.send(CartoesUsuarioResponse.Loading(true))
            userRepository.getCartoesUsuario()
        }
        catch (e: Exception) {
            triggers.send(CartoesUsuarioResponse.GetCartoesError)
        }
        finally {
            triggers.send(CartoesUsuarioResponse.Loading(false))
        }
    }

    sealed class CartoesUsuarioResponse
    {
        data class Loading(val isLoading: Boolean): CartoesUsuarioResponse()
        data object GetCartoesError: CartoesUsuarioResponse()
        data object DeleteCartaoError: CartoesUsuarioResponse()
    }

}
