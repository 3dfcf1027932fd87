/*
 * Serializable value holding a nullable image URL and an optional name that defaults to null.
 */
package br.com.ixnorio.igreja.celula

import java.io.Serializable

data class Imagem(
    val url : String?,
    val imageName : String? = null
) : Serializable
