package br.com.ixnorio.igreja.carteirinha

import java.io.Serializable

/**
 * Todos os ítens são nullable porque podem estar null.
 *
 * [nomeMae] e [nomePai] podem estar null.
 */
data class Carteirinha(
    val matricula: String?,
    val nome: String?,
    val cargo: String?,
    val identidade: String?,
    val cpf: String?,
    val nomeMae: String?,
    val nomePai: String?,
    val congregacao: String?,
    val dataBatismo: String?,
    val dataValidade: String?,
    val urlFoto: String?
) : Serializable
