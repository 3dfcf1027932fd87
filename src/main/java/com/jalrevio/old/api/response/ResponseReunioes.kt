package com.jalrevio.old.api.response

import com.jalrevio.old.commom_prefs.ReuniaoCelula

/**
 * The property name is the JSON key itself; a null list means the field was missing, which is
 * different from an empty list.
 */
data class ResponseReunioes(
    val reunioes_registro: List<ReuniaoCelula>?
)
