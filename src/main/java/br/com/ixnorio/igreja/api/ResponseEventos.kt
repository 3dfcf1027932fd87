/*
 * Data class wrapping a nullable list of Evento, so readers must handle both null and empty.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.eventos.Evento

data class ResponseEventos(
    val eventos: List<Evento>?
)
