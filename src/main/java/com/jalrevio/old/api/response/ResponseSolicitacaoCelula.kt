package com.jalrevio.old.api.response

import com.jalrevio.old.activities.celula.SolicitacaoCelula
import p6.b_2

/**
 * The solicitacao property maps to solicitacao_celula, and either it or the message may be null,
 * so read both.
 */
data class ResponseSolicitacaoCelula(
    @b_2("solicitacao_celula")
    val solicitacao : SolicitacaoCelula?,

    val message: String?
)
