package br.com.ixnorio.igreja.eventos

import java.io.Serializable

/** A way to pay an event: codigo is "CREDIT_CARD", "BOLETO", "DINHEIRO", "TRANSFERENCIA" or "PICPAY". */
data class MetodoPagamento(val codigo: String, val descricao: String?) : Serializable
