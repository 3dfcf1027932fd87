/*
 * Data class wrapping a nullable list of GatewayPagamento under the name metodosPagamento.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.igreja.GatewayPagamento

data class ResponseGateways(
    val metodosPagamento: List<GatewayPagamento>?
)
