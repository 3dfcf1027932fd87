/*
 * Wraps the list of cell participants, which may be null.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.celula.Participantes

data class ResponseParticipantes(
    val participantes: List<Participantes>?
)
