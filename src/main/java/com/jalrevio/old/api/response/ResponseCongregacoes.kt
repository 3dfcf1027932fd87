package com.jalrevio.old.api.response

import com.jalrevio.old.commom_prefs.Congregacao

/**
 * The list is nullable, so null and empty are different results.
 */
data class ResponseCongregacoes(
    val congregacoes: List<Congregacao>?
)
