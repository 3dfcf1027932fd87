/*
 * Data class wrapping a nullable list of EstudoReportarReuniao, so readers must handle both null
 * and empty.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.celula.EstudoReportarReuniao

data class ResponseEstudo(

val estudos: List<EstudoReportarReuniao>?
)
