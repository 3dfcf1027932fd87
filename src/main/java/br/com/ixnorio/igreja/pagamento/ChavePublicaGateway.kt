/*
 * Wraps one nullable string, chavePublicaGatewayPagamento, as a single value.
 */
package br.com.ixnorio.igreja.pagamento

data class ChavePublicaGateway(val chavePublicaGatewayPagamento: String?)
