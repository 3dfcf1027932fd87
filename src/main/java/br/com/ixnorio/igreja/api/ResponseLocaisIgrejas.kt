/*
 * Holds the church locations list read from the JSON "body" field.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.igreja.LocalIgreja

import com.google.gson.annotations.SerializedName

data class ResponseLocaisIgrejas(
    @SerializedName("body")
    val locais: List<LocalIgreja>?
)
