package com.jalrevio.old.api.response

import com.jalrevio.old.activities.eventos.Evento

/**
 * The list is nullable, so null and empty are different cases.
 */
data class ResponseEventos(
    val eventos: List<Evento>?
)
