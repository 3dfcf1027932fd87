package br.com.ixnorio.igreja.eventos

import java.io.Serializable

/** A ticket of a registration; id is the registration id that cancelling and editing take. */
data class Ingresso(
    val id: Int,
    val tipoIngresso: TipoIngresso?,
    var utilizador: String?,
    val qrCodeUrl: String?,
    val evento: Evento?
) : Serializable
