package com.jalrevio.old.api.response

import com.jalrevio.old.activities.igreja.GatewayPagamento

/**
 * The list is nullable, so handle null before iterating payment methods.
 */
data class ResponseGateways(
    val metodosPagamento: List<GatewayPagamento>?
)
