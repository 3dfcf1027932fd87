/*
 * Holds the church list screen's state: a list of Cliente values exposed as LiveData, a loading
 * flag, and one-shot events sent through a channel and read as the triggers flow. Loads run in
 * viewModelScope. One fetches the full list. Another fetches a list for given coordinates and is
 * fed by the location callback built here. A church change fetches that church's data through
 * rotinaDadosIgrejaBlock and stores it in Prefs through saveDados. Each outcome is reported as a
 * ListaIgrejaEvents value, so collectors of triggers react once per event rather than to a held
 * state.
 */
package br.com.ixnorio.igreja.listaigrejas

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.ixnorio.igreja.api.IgrejaVisual
import br.com.ixnorio.igreja.conta.Cliente
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.igreja.GatewayPagamento
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.utils.Prefs

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ListaIgrejasViewModel @Inject constructor(
    internal val listaIgrejasRepository: IgrejasDadosRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts as false so that setLoading's checks for true and false work from the first call,
     * since a null value would match neither branch.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val igrejas = MutableLiveData<List<Cliente>>()
    val igrejasList: LiveData<List<Cliente>> get() = igrejas

    /**
     * Plain copy of the last fetched list, assigned just before igrejas is set in both loaders.
     */
    internal var igrejasData = emptyList<Cliente>()
    /**
     * The default Channel() is a rendezvous channel, so each send suspends the loading coroutine
     * until triggers is being collected; receiveAsFlow hands each event to only one collector.
     */
    internal val channel = Channel<ListaIgrejaEvents>()
    val triggers = channel.receiveAsFlow()

    /**
     * Events carry no data, so the receiver learns the outcome from the type alone.
     */
    sealed class ListaIgrejaEvents() {
        object RequestListaIgrejasError : ListaIgrejaEvents()
        object RequestIgrejaDataError : ListaIgrejaEvents()
        object IgrejaAtualzidaComSucesso : ListaIgrejaEvents()
        object OnGetIgrejasSucess : ListaIgrejaEvents()
        object OnGetIgrejasByLocationSucess : ListaIgrejaEvents()
        object OnTrocaIgrejaUsuarioSucess : ListaIgrejaEvents()
        object OnTrocaIgrejaUsuarioErro : ListaIgrejaEvents()
    }

    /**
     * Runs on Main because igrejas.value must be set on the main thread; setLoading(false) follows
     * the try/catch, so the indicator is cleared after both success and failure.
     */
    fun getIgrejasFromOrganizacao() = viewModelScope.launch(Dispatchers.Main) {
        try {
            setLoading(true)

            val result = listaIgrejasRepository.getIgrejasFromOrganizacao("")
            igrejasData = result.clientes
            igrejas.value = igrejasData
            channel.send(ListaIgrejaEvents.OnGetIgrejasSucess)
        } catch (e: Exception) {
            channel.send(ListaIgrejaEvents.RequestListaIgrejasError)
            Log.d("ListaIgrejasViewModel", "getIgrejasFromOrganizacao: ${e.message}")
        }

        setLoading(false)
    }

    /**
     * Does not touch loading, and a failure here is only logged.
     */
    fun getIgrejasFromOrganizacaoByLocation(location: Location) =
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = listaIgrejasRepository.getIgrejasFromOrganizacao(
                    "",
                    location.latitude,
                    location.longitude
                )
                igrejasData = result.clientes
                igrejas.value = igrejasData
                channel.send(ListaIgrejaEvents.OnGetIgrejasByLocationSucess)
            } catch (e: Exception) {
                Log.d("ListaIgrejasViewModel", "getIgrejasFromOrganizacao: ${e.message}")
            }
        }

    /**
     * Launching in viewModelScope ties the work in onQueryTextChangedBlock to the ViewModel's
     * lifetime.
     */
    fun onQueryTextChanged(text: String) = viewModelScope.launch {
        onQueryTextChangedBlock(text)
    }

    fun rotinaDadosIgreja(
        context: Context,
        cliente: Cliente,
        oldIgrejId: Int,
        pushToken: String
    ) = viewModelScope.launch {
        // A failed request reports RequestIgrejaDataError (nothing is saved) instead of ending the
        // app with the exception.
        try {
            rotinaDadosIgrejaBlock(context, cliente, oldIgrejId, pushToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("ListaIgrejasViewModel", "rotinaDadosIgreja: ${e.message}")
            channel.send(ListaIgrejaEvents.RequestIgrejaDataError)
        }
    }

    /**
     * Writes only when the state actually changes, so observers get no repeated value; for
     * example, setLoading(true) while loading is already true leaves it untouched.
     */
    internal suspend fun setLoading(isVisible: Boolean) = withContext(Dispatchers.Main) {
        kotlin.run {
            if (isVisible && loading.value == false) {
                loading.value = true
            } else if (!isVisible && loading.value == true) {
                loading.value = false
            }
        }
    }

    /**
     * Asks for a fix every 2000 ms, accepts them as often as every 1000 ms, delays batching by at
     * most 2000 ms, and stops after 2 updates, so each request triggers at most two by-location
     * loads.
     */
    fun provideLocationRequestSettings(): LocationRequest {
        val locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 2000L
            fastestInterval = 1000L
            maxWaitTime = interval
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 2
        }

        return locationRequest
    }

    fun provideLocationCallbackObject(): LocationCallback {
        return object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // Each delivered result starts a new by-location load, which replaces igrejas.
                val location = locationResult.lastLocation
                getIgrejasFromOrganizacaoByLocation(location)
            }
        }
    }

    internal suspend fun saveDados(
        idIgreja: Int,
        igrejaInfo: IgrejaInfo,
        igrejaVisual: IgrejaVisual,
        metodosPagamento: List<GatewayPagamento>?
    ) {
        // Payment methods are stored through the repository before the Prefs writes.
        listaIgrejasRepository.atualizaMetodosDePagamento(metodosPagamento)

        Prefs.apply {
            idIgreja360 = idIgreja
            infoIgreja = igrejaInfo
            igrejaMostrarVideoFundo = igrejaVisual.flagVideoFundo
        }
    }

    fun onIgrejaTrocaUsuarioSelecionada(cliente: Cliente) = viewModelScope.launch {
        try {
            setLoading(true)
            userRepository.trocaIgrejaUsuario(cliente.id)

            // Reloads the user after the change so Prefs.usuario reflects it; first() throws on an
            // empty list, which lands in the catch and sends OnTrocaIgrejaUsuarioErro.
            val usuarioResult =
                userRepository.getUsuario(Prefs.token ?: "", Prefs.user?.id ?: 0)
            Prefs.usuario = usuarioResult.usuarios.first()
            channel.send(ListaIgrejaEvents.OnTrocaIgrejaUsuarioSucess)
        } catch (e: Exception) {
            channel.send(ListaIgrejaEvents.OnTrocaIgrejaUsuarioErro)
        } finally {
            // Because it sits in finally, the indicator is cleared on success and failure alike.
            setLoading(false)
        }
    }
}
