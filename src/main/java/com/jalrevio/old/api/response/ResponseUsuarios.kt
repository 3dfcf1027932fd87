package com.jalrevio.old.api.response

import com.jalrevio.old.commom_prefs.Usuario

/**
 * The list is non-null in Kotlin, but a missing JSON key may still arrive as null at runtime.
 */
data class ResponseUsuarios(
    val usuarios: List<Usuario>
)
