/*
 * Pairs a nullable id with a nested serializable user record, and renders itself as that user's
 * name and surname.
 */
package br.com.ixnorio.igreja.celula

import java.io.Serializable

data class Participantes(
    val id : Int?,
    val usuario: UsuarioParticipante?
) : Serializable{
    data class UsuarioParticipante(
        val id : Int?,
        val email: String?,
        val nome : String?,
        val sobrenome: String?,
        val flagAtivo : Boolean? = true,
        val telefone: String?,
        val image: Imagem?
    ) : Serializable

    /**
     * Only the surname falls back to empty, so a null user or name prints the text "null" in its
     * place.
     */
    override fun toString(): String {
        return "${usuario?.nome} ${usuario?.sobrenome ?: ""}"
    }
}
