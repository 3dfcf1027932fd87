package com.jalrevio.old.activities.conta.cadastro

import p6.b_2
import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole between screens; every nested field type must
 * stay Serializable too.
 */
data class CamposUserResponse (
    @b_2("data")
    val fieldAwnsers: List<DynamicAwnser>

): Serializable
