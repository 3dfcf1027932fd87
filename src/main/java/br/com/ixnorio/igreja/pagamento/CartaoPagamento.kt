/*
 * Holds a card's token, security code, expiry and postal code, and bundles the holder's name,
 * birth date and optional CPF into a Portador when the card is built.
 */
package br.com.ixnorio.igreja.pagamento

class CartaoPagamento(
    val token: String,
    val cvv: String,
    val validade: String,
    val codigoPostal: String,
    val usuarioCartao: Boolean,
    nome: String,
    dataNascimento: String,
    cpf: String? = null
) {

    val portador: Portador = Portador(nome = nome, dataNascimento =  dataNascimento, cpf =  cpf)

    data class Portador (
        val nome: String,
        val dataNascimento: String,
        val cpf: String? = null
    )
}
