package br.com.ixnorio.igreja.conta

import java.io.Serializable

/** A church as the platform lists it: the id is the church id (idIgreja360) used by every other call. */
data class Cliente(
    val id: Int,
    val nome: String?,
    val cidade: String? = null,
    val estado: String? = null,
    val distancia: Double? = null
) : Serializable
