/*
 * Loads an event and, when Prefs holds a user, that user's tickets to it, and publishes the
 * results through three conflated channels that are exposed as flows. Failures go to the error
 * flow as a string resource. Two LiveData flags are set to true before each load and back to false
 * after it. The init block starts the first load as soon as the ViewModel is built.
 */
package br.com.ixnorio.igreja.eventos

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.listaigrejas.IgrejasDadosRepository
import br.com.ixnorio.igreja.utils.Prefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The event screen's data: the event (Prefs.onCLickID) with the signed-in user's tickets to it. */
@HiltViewModel
class EventoActivityViewModel @Inject constructor(private val repository: IgrejasDadosRepository) : ViewModel() {

    /**
     * Conflated, so send never suspends and an undelivered pair is replaced by the newer one. A
     * collector that subscribes late still gets the latest value, and receiveAsFlow hands each
     * value to one collector only.
     */
    private val eventoChannel = Channel<Pair<Evento, List<Ingresso>>>(Channel.CONFLATED)
    val eventoInfo = eventoChannel.receiveAsFlow()

    private val ingressosChannel = Channel<Pair<Evento, List<Ingresso>>>(Channel.CONFLATED)
    /** The user's tickets to open, sent when "Ver ingresso" is tapped. */
    val verIngressos = ingressosChannel.receiveAsFlow()

    /**
     * Two failures in a row with no collector keep only the later message.
     */
    private val erroChannel = Channel<Int>(Channel.CONFLATED)
    /** The message of a failed load, as a string resource. */
    val erro = erroChannel.receiveAsFlow()

    val buscaEventoloading = MutableLiveData(false)
    val buscaEventoIgressosUsuarioLoading = MutableLiveData(false)

    init {
        // The event id is read from Prefs, not passed in, so it must be set before the ViewModel
        // is created.
        getEventosInfo(Prefs.onCLickID)
    }

    /**
     * With no stored user the repository isn't called and the list is empty.
     */
    private suspend fun ingressosDoUsuario(eventoId: Int): List<Ingresso> =
        if (Prefs.user == null) emptyList() else repository.getIngressosEnvento(eventoId)

    fun getEventosInfo(eventoId: Int) = viewModelScope.launch {
        buscaEventoloading.value = true
        try {
            val evento = repository.getEvento(eventoId)
            // The tickets are fetched only after the event has loaded; if either call throws,
            // nothing goes to eventoInfo.
            eventoChannel.send(evento to ingressosDoUsuario(eventoId))
        } catch (e: Exception) {
            Log.d("EventoActivityViewModel", "getEventosInfo: ${e.message}")
            erroChannel.send(R.string.evento_erro)
        }
        // This is reached after the catch too, so a failed load also clears the flag.
        buscaEventoloading.value = false
    }

    /** Loads the user's current tickets to [evento] and sends them to [verIngressos]. */
    fun onButtonVerIngressosClicked(evento: Evento) = viewModelScope.launch {
        buscaEventoIgressosUsuarioLoading.value = true
        try {
            // The event passed in is paired with a fresh ticket list rather than the one sent with
            // eventoInfo.
            ingressosChannel.send(evento to ingressosDoUsuario(evento.id))
        } catch (e: Exception) {
            Log.d("EventoActivityViewModel", "onButtonVerIngressosClicked: ${e.message}")
            erroChannel.send(R.string.evento_ingressos_erro)
        }
        buscaEventoIgressosUsuarioLoading.value = false
    }
}
