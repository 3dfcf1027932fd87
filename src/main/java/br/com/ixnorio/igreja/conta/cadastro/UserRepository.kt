package br.com.ixnorio.igreja.conta.cadastro

import br.com.ixnorio.igreja.api.API
import javax.inject.Inject

class UserRepository @Inject constructor(private val api: API) {

    /** Body of API.trocaIgrejaUsuario: the church the signed-in user moves to. */
    data class TrocaIgrejaObject(val cliente: Int)
}
