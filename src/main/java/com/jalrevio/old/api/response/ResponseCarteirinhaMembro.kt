package com.jalrevio.old.api.response

import com.jalrevio.old.activities.carteirinhamembro.CarteirinhaMembro

/**
 * The list is nullable, so callers must handle null as well as empty.
 */
data class ResponseCarteirinhaMembro(
    val usuarioCarteirinhas: List<CarteirinhaMembro>?
)
