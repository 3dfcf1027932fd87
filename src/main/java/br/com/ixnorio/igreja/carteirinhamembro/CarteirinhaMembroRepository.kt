/*
 * Wraps the single API call for member cards. The header, user id and church are read from Prefs
 * at the time of each call.
 */
package br.com.ixnorio.igreja.carteirinhamembro

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ResponseCarteirinhaMembro
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.utils.Prefs
import javax.inject.Inject

/** The signed-in member's active cards in the chosen church. */
class CarteirinhaMembroRepository @Inject constructor(private val apiService: API) {

    /**
     * With no signed-in user, the id sent is 0 rather than a missing value.
     */
    suspend fun getCarteirinhaMembro(): ResponseCarteirinhaMembro =
        apiService.getCarteirinhaMembro(bearer(), Prefs.user?.id ?: 0, Prefs.idIgreja360)
}
