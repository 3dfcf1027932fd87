/*
 * A prayer request; qtdeOrando and flagOrando are the praying count and state that OracaoAdapter
 * and OracaoInitListener start from.
 */
package br.com.ixnorio.igreja.oracoes

import java.io.Serializable

data class Oracao(
    val id: Int,
    val idUsuario: Int?,
    val nome: String?,
    val mensagem: String?,
    val motivo: String?,
    val cidade: String?,
    val estado: String?,
    val dataCadastro: String?,
    val qtdeOrando: Int,
    val flagOrando: Boolean,
    val mensagens: List<Mensagem>?
) : Serializable
