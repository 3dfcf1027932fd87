/*
 * Holds one congregation's details; converting it to a string gives only its name.
 */
package br.com.ixnorio.igreja.congregacao

import br.com.ixnorio.igreja.celula.Imagem

data class Congregacao(
    val id: Int,
    val nome: String,
    val endereco: String?,
    val responsavel: String?,
    val image: Imagem?
) {
    override fun toString(): String {
        return nome
    }
}
