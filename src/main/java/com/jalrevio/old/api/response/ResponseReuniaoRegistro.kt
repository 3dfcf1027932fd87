package com.jalrevio.old.api.response

import com.jalrevio.old.commom_prefs.ReuniaoCelula
import p6.b_2

/**
 * The reuniao property is filled from the JSON key reuniao_registro through the b_2 annotation; it
 * stays null when the key is missing.
 */
data class ResponseReuniaoRegistro(
    @b_2("reuniao_registro")
    val reuniao: ReuniaoCelula?
)
