/*
 * Gson fills this Serializable wrapper from the JSON "data" array of answers.
 */
package com.jalrevio.old.activities.conta.cadastro

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CamposUserResponse (
    @SerializedName("data")
    val fieldAwnsers: List<DynamicAwnser>

): Serializable
