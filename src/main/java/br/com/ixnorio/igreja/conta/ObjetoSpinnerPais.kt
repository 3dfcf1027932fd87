/*
 * A country option; toString returns nome, so lists show the name.
 */
package br.com.ixnorio.igreja.conta

data class ObjetoSpinnerPais(val id: Int, val nome: String, val codigo: String) {
    override fun toString(): String {
        return nome
    }
}
