/*
 * Pairs a string id with a description, and toString returns only the description.
 */
package br.com.ixnorio.igreja.conta

data class ObjetoSpinner(val id : String, val descricao : String){
    override fun toString(): String {
        return descricao
    }
}
