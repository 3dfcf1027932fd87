/*
 * Models a JSON reply holding an ErrorStatus, a list of Ingresso, payment data and an
 * atualizarDadosPessoais flag; every field is nullable, so missing keys leave null.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.eventos.Ingresso
import br.com.ixnorio.igreja.pagamento.QrCodePagamento

data class ResponseInscricao(
    val error: ErrorStatus?,
    val inscricoes: List<Ingresso>?,
    val pagamento: PagamentoInscricao?,
    val atualizarDadosPessoais: Boolean?
) {
    data class PagamentoInscricao(
        val status: StatusInscricao?,
        val qrCodes: List<QrCodePagamento>?,
        val boletos: List<QrCodePagamento>?
    )

    data class StatusInscricao(
        val id: Int?,
        val situacao: String?
    ) {
        companion object {
            /**
             * situacao is a plain String, so code compares it with these constants by value, and
             * nothing limits it to these four.
             */
            val APROVADO = "aprovado"
            val NAO_APROVADO = "nao_aprovado"
            val EM_ANALISE = "em_analise"
            val AGUARDANDO = "aguardando"
        }
    }
}
