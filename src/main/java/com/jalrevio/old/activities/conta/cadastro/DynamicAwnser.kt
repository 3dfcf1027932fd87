/*
 * Pairs a custom field and id with answer text, empty by default.
 */
package com.jalrevio.old.activities.conta.cadastro

import java.io.Serializable

data class DynamicAwnser(
    val campoPersonalizado: DynamicFields,
    val id: Int,
    var resposta: String = ""
): Serializable
