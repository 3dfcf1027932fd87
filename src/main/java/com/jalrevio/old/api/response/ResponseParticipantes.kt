package com.jalrevio.old.api.response

import com.jalrevio.old.commom_prefs.Participantes

/**
 * Nullable; callers must handle an absent participant list.
 */
data class ResponseParticipantes(
    val participantes: List<Participantes>?
)
