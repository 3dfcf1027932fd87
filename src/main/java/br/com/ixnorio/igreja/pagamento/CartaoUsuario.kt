/*
 * Immutable saved-card record, Serializable, and compared by value across all six fields.
 */
package br.com.ixnorio.igreja.pagamento

import java.io.Serializable

data class CartaoUsuario(
        val id: Int,
        val token: String,
        val cartao: String,
        val nome: String,
        val validade: String,
        val idGatewayPagamento: Int): Serializable
