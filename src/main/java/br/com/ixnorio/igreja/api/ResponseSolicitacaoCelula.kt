/*
 * Pairs a cell request, read from "solicitacao_celula", with a message; either may be null.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.celula.SolicitacaoCelula
import com.google.gson.annotations.SerializedName

data class ResponseSolicitacaoCelula(
    @SerializedName("solicitacao_celula")
    val solicitacao : SolicitacaoCelula?,

    val message: String?
)
