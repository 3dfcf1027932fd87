/*
 * Holds one cell meeting read from the "reuniao_registro" JSON key; it is null when absent.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.celula.ReuniaoCelula
import com.google.gson.annotations.SerializedName

data class ResponseReuniaoRegistro(
    @SerializedName("reuniao_registro")
    val reuniao: ReuniaoCelula?
)
