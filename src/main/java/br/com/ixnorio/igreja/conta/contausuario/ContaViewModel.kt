/*
 * Fetches the signed-in user's profile and then their address list through UserRepository, using
 * the token and id read from Prefs, and exposes both as LiveData. The fetch starts when the
 * ViewModel is created. Each result is posted on the main thread, and the profile is also written
 * back to Prefs.
 */
package br.com.ixnorio.igreja.conta.contausuario

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.api.ResponseUsuarios
import br.com.ixnorio.igreja.conta.EnderecoUsuario
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class ContaViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {
    /**
     * Starts as an empty list and is replaced only after a successful address fetch.
     */
    private val enderecos: MutableLiveData<List<EnderecoUsuario>>
    /**
     * Seeded from the profile cached in Prefs, so observers have a value before the network reply
     * arrives.
     */
    private val usuario: MutableLiveData<Usuario?>

    init {
        getInfoUsuario()
        enderecos = MutableLiveData(listOf())
        usuario = MutableLiveData(Prefs.usuario)
    }

    fun getEnderecosValue(): MutableLiveData<List<EnderecoUsuario>> {
        return enderecos
    }

    fun getUsuarioValue(): MutableLiveData<Usuario?> {
        return usuario
    }

    private suspend fun getEnderecosUser() {
        // A missing token is sent as an empty string and a missing id as 0, rather than skipping
        // the request.
        val bearerToken = Prefs.token ?: ""
        val id = Prefs.user?.id ?: 0

        val listEnderecos = userRepository.getEnderecosUser(bearerToken, id)

        withContext(Dispatchers.Main) {
             enderecos.value = listEnderecos.enderecos
        }
    }

    fun getInfoUsuario() = viewModelScope.launch {
        try {
            val bearerToken = Prefs.token ?: ""
            val id = Prefs.user?.id ?: 0

            val usuarioResponse: ResponseUsuarios =
                userRepository.getUsuario(bearerToken, id)
            // first() throws on an empty list. The catch below then only logs, so neither the
            // profile nor the addresses are updated.
            val userInfo = usuarioResponse.usuarios.first()

            setUsuario(userInfo)
            usuario.value
            // Addresses are requested only after the profile call has succeeded.
            getEnderecosUser()
        } catch (exception: Throwable) {
            Log.d("ContaViewModel", "getInfoUsuario: ${exception.message}")
        }
    }

    private suspend fun setUsuario(usuarioResponse: Usuario) {
        // Prefs is updated before the LiveData, so a ViewModel created later starts from this
        // profile.
        Prefs.usuario = usuarioResponse
        withContext(Dispatchers.Main) {
            usuario.value = usuarioResponse
        }
    }
}
