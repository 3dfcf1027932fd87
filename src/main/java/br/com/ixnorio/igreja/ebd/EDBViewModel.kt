package br.com.ixnorio.igreja.ebd

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The EBD list and one lesson. A failed request leaves the data as it was and sends
 * RequestListaIgrejasError; loading is cleared first, so the dialog closes even where nobody
 * collects the events (the list screen).
 */
@HiltViewModel
class EDBViewModel @Inject constructor(private val repository: EDBRepository) : ViewModel() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    private val _edb = MutableLiveData<EDBDescricao>()
    val edb: LiveData<EDBDescricao> get() = _edb

    private val _edbList = MutableLiveData<List<EDBBundle>>()
    val edbList: LiveData<List<EDBBundle>> get() = _edbList

    /**
     * Buffered, so send never waits for a collector; each event still reaches one collector once,
     * even one that starts late.
     */
    private val channel = Channel<ListaEDBEvents>(Channel.BUFFERED)
    val triggers: Flow<ListaEDBEvents> = channel.receiveAsFlow()

    sealed class ListaEDBEvents {
        object RequestListaIgrejasError : ListaEDBEvents()
    }

    fun getEDB(slug: String) = carregar("getEDB") {
        _edb.value = repository.getEDB(slug).ebd
    }

    fun getListaEDB() = carregar("getListaEDB") {
        _edbList.value = repository.getListaEDB().ebds
    }

    /**
     * Runs one request with loading on for its whole length. The block sets the data only on
     * success, so a failure keeps the previous value.
     */
    private fun carregar(nome: String, bloco: suspend () -> Unit) = viewModelScope.launch {
        _loading.value = true
        // Null means success. HttpException is caught first so its status code is logged; any
        // other failure falls to the general catch.
        val erro = try {
            bloco()
            null
        } catch (e: HttpException) {
            "HTTP ${e.code()} ${e.message()}"
        } catch (e: Exception) {
            // An exception without a message still counts as a failure, since orEmpty keeps erro
            // non-null.
            e.message.orEmpty()
        }
        _loading.value = false
        if (erro != null) {
            Log.d("EDBViewModel", "$nome: $erro")
            // Both calls send the same event, so the screen cannot tell which request failed.
            channel.send(ListaEDBEvents.RequestListaIgrejasError)
        }
    }
}
