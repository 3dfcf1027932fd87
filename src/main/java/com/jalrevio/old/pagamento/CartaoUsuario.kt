/*
 * Serializable saved-card record that shows its month-then-year validade string as MM/YY through
 * validadeFormatada.
 */
package com.jalrevio.old.pagamento

import java.io.Serializable

data class CartaoUsuario(
    val id: Int,
    val token: String,
    val cartao: String,
    val nome: String?,
    val validade: String,
    val idGatewayPagamento: Int,
    var isCartaoEscolhido: Boolean = false): Serializable{
    val validadeFormatada: String
        get() {
            var result = ""
            try {
                // For "1225", characters 0-1 give "12" and characters 2-3 give "25", producing
                // "12/25"; anything past the fourth character is dropped.
                val mes = validade.substring(0, 2)
                val ano = validade.substring(2, 4)
                result = "$mes/$ano"
            } catch (e: Exception) {
                // A validade too short to split leaves the result empty
            }

            return result
        }
}
