package com.jalrevio.old.api.response

import com.jalrevio.old.activities.celula.reuniao.Estudo

/**
 * The list is nullable, so callers must check for null first.
 */
data class ResponseEstudo(

val estudos: List<Estudo>?
)
