/*
 * Wraps a list of cell meetings; the list is null when the response lacks it.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.celula.ReuniaoCelula

data class ResponseReunioes(
    val reunioes_registro: List<ReuniaoCelula>?
)
