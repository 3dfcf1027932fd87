package com.jalrevio.old.api.response

import com.jalrevio.old.activities.igreja.LocalIgreja

import com.google.gson.annotations.SerializedName

/**
 * The list arrives under the JSON key "body", mapped here by Gson.
 */
data class ResponseLocaisIgrejas(
    @SerializedName("body")
    val locais: List<LocalIgreja>?
)
