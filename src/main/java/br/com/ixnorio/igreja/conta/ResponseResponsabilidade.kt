/*
 * Holds an id and a description; toString returns only the description text.
 */
package br.com.ixnorio.igreja.conta

class ResponseResponsabilidade(
    val id: Int,
    val descricao: String
) {

    override fun toString(): String {
        return descricao
    }
}
