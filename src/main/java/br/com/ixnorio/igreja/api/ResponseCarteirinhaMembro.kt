/*
 * Data class wrapping a list of CarteirinhaMembro; the list may be null, which is distinct from
 * empty.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembro

data class ResponseCarteirinhaMembro(
    val usuarioCarteirinhas: List<CarteirinhaMembro>?
)
