package com.jalrevio.old.api.response

import com.jalrevio.old.activities.oracoes.MotivoOracao

/**
 * Nullable because the server may omit the list of prayer reasons.
 */
data class ResponseMotivosOracao(
    val oracaoMotivos: List<MotivoOracao>?
)
