/*
 * Wraps the list of notifications returned in a response.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.notificacao.Notificacao

data class ResponseNotificacoes(
    val notificacoes: List<Notificacao>
)
