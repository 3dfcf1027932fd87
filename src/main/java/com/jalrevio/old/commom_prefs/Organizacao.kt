/*
 * Serializable record with a non-null id, slug, name and description.
 */
package com.jalrevio.old.commom_prefs

import java.io.Serializable

data class Organizacao(
    val id : Int,
    val slug : String,
    val nome : String,
    val descricao : String
) : Serializable
