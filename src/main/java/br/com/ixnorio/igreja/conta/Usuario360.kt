/*
 * Serializable account record of id, full name, email and active flag, compared by value.
 */
package br.com.ixnorio.igreja.conta

import java.io.Serializable

data class Usuario360(
    val id: Int,
    val fullName: String,
    val email: String,
    val isActive: Boolean
) : Serializable
