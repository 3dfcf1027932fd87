package br.com.ixnorio.igreja.louvor

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.utils.Prefs

/**
 * The selected church's worship songs. getLouvores throws on an HTTP error or a network failure;
 * LouvorViewModel catches both.
 */
class LouvorRepository {

    private val api by lazy { API.create() }

    /**
     * The church id is read on each call, so after a switch the new church's songs are fetched.
     */
    suspend fun getLouvores(): ResponseLouvor = api.getLouvores(Prefs.idIgreja360)
}
