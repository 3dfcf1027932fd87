package br.com.ixnorio.igreja.splash

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.listaigrejas.IgrejasDadosRepository
import br.com.ixnorio.igreja.utils.Prefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The start: with a church chosen, refreshes its info, visual assets and payment methods (what is
 * stored stays when the servers cannot be reached) and opens the home; without one, the church list.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: IgrejasDadosRepository) : ViewModel() {

    sealed class SplashEvents {
        object AbrirListaIgrejas : SplashEvents()
        object AbrirMain : SplashEvents()
    }

    /**
     * A rendezvous channel: send suspends until the screen collects. receiveAsFlow hands each
     * event to one collector only, so each screen opens once.
     */
    private val channel = Channel<SplashEvents>()
    val triggers = channel.receiveAsFlow()

    fun carregarDadosIgreja(context: Context) = viewModelScope.launch {
        val idIgreja = Prefs.idIgreja360
        if (idIgreja == 0) {
            channel.send(SplashEvents.AbrirListaIgrejas)
            return@launch
        }
        // The first step that fails skips the rest; for example, a failed info request leaves the
        // payment methods unrefreshed. The stored values stay.
        try {
            Prefs.infoIgreja = repository.getInfoIgreja(idIgreja)
            val visual = repository.getIgrejaIdentidadeVisual(context, idIgreja)
            Prefs.igrejaMostrarVideoFundo = visual.flagVideoFundo
            repository.atualizaMetodosDePagamento(repository.getMetodosPagamento(idIgreja))
        } catch (e: Exception) {
            Log.d("SplashViewModel", "carregarDadosIgreja: ${e.message}")
        }
        // Sent after failures too, so a device offline with a chosen church still reaches the
        // home.
        channel.send(SplashEvents.AbrirMain)
    }
}
