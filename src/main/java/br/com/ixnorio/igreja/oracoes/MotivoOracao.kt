/*
 * A prayer reason; toString gives descricao, which spinners' ArrayAdapter shows.
 */
package br.com.ixnorio.igreja.oracoes

data class MotivoOracao(val id: Int, val descricao: String) {
    override fun toString(): String {
        return descricao
    }
}
