/*
 * Serializable record with a required id plus nullable name, surname, phone, email and Imagem.
 */
package br.com.ixnorio.igreja.celula

import java.io.Serializable

data class LiderCelula (
    val id: Int,
    val nome:String?,
    val sobrenome: String?,
    val telefone: String?,
    val email: String?,
    val image: Imagem?
) : Serializable
