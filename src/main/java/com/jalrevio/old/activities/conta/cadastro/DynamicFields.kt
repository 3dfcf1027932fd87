/*
 * Serializable custom field whose opcoes, resposta and index are mutable, with opcoes and resposta
 * nullable.
 */
package com.jalrevio.old.activities.conta.cadastro

import java.io.Serializable

data class DynamicFields (
    val descricao: String,
    val id: Int,
    var opcoes: String?,
    val tipo: String,
    var resposta: String?,
    var index: Int
): Serializable
