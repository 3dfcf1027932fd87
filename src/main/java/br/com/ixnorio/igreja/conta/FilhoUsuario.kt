/*
 * A child of the user; Serializable so it travels as the "crianca" extra.
 */
package br.com.ixnorio.igreja.conta

import java.io.Serializable
import java.util.Date

data class FilhoUsuario(
    val id: String?,
    val nome: String?,
    val sobrenome: String?,
    val dataNascimento: Date?,
    val observacoes: String?,
    val sexo: String?
) : Serializable
