/*
 * Models an enrollment reply with an optional error, the tickets, payment data and a flag asking
 * for personal data updates. Bank slips use the same type as the QR codes.
 */
package com.jalrevio.old.api.response

import com.jalrevio.old.activities.eventos.ingresso.Ingresso
import com.jalrevio.old.pagamento.CartaoUsuario
import com.jalrevio.old.pagamento.QrCodePagamento

/**
 * cartaoUtilizado defaults to null, so callers may omit it.
 */
data class ResponseInscricao(
    val error: ErrorStatus?,
    val inscricoes: List<Ingresso>?,
    val pagamento: PagamentoInscricao?,
    val atualizarDadosPessoais: Boolean?,
    val cartaoUtilizado: CartaoUsuario? = null
) {
    data class PagamentoInscricao(
        val status: StatusInscricao?,
        val qrCodes: List<QrCodePagamento>?,
        val boletos: List<QrCodePagamento>?,
        val desafio: Desafio?
    )

    data class StatusInscricao(
        val id: Int?,
        val situacao: String?
    ) {
        /**
         * Known string values for situacao.
         */
        companion object {
            const val APROVADO = "aprovado"
            const val NAO_APROVADO = "nao_aprovado"
            const val AGUARDANDO = "aguardando"
            const val PENDENTE = "pendente"
            const val EM_ANALISE = "em_analise"
        }
    }

    /**
     * Holds only the URL of the desafio.
     */
    data class Desafio(
        val url: String?
    )
}
