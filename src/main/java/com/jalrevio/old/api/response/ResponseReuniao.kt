package com.jalrevio.old.api.response

import com.jalrevio.old.commom_prefs.ReuniaoCelula

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is spelled "reunioao_registro"; renaming it breaks deserialization.
 */
data class ResponseReuniao(
    @SerializedName("reunioao_registro")
    val reuniao: ReuniaoCelula?
)
