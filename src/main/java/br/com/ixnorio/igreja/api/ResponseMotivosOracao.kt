/*
 * Wraps the list of prayer reasons, which may be null.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.oracoes.MotivoOracao

data class ResponseMotivosOracao(
    val oracaoMotivos: List<MotivoOracao>?
)
