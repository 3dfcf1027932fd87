/*
 * A serializable tag that pairs a numeric id with a name that may be null.
 */
package br.com.ixnorio.igreja.utils

import java.io.Serializable

data class CategoriaTag(
    val id: Int,
    val nome: String?
) : Serializable
