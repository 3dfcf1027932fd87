package com.jalrevio.old.api.response

import com.jalrevio.old.activities.notificacao.Notificacao

/**
 * Declared non-null, but Gson can still leave it null when missing.
 */
data class ResponseNotificacoes(
    val notificacoes: List<Notificacao>
)
