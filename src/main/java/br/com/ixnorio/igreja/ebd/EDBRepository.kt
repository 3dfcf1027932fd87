package br.com.ixnorio.igreja.ebd

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.utils.Prefs
import javax.inject.Inject

/**
 * The church's EBD (Sunday school) lessons, with the signed-in user's token. Both calls throw on
 * an HTTP error or a network failure; EDBViewModel catches them.
 */
class EDBRepository @Inject constructor(private val api: API) {

    /** One lesson by its slug. */
    suspend fun getEDB(slug: String): EDBCollections = api.getEDB(bearer(), slug)

    /** The lessons of the selected church. */
    suspend fun getListaEDB(): EDBListaCollections = api.getListEDB(bearer(), Prefs.idIgreja360)
}
