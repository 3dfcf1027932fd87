/*
 * Data class wrapping a nullable list of Congregacao, so readers must handle both null and empty.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.congregacao.Congregacao

data class ResponseCongregacoes(
    val congregacoes: List<Congregacao>?
)
