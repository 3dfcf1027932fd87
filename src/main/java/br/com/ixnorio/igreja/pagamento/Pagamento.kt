/*
 * Payment request holding method, amount, and an optional card and save flag.
 */
package br.com.ixnorio.igreja.pagamento

data class Pagamento(val metodoPagamento: String,
                val valor: Float,
                val cartao: CartaoPagamento? = null,
                val salvarCartao: Boolean? = null)
