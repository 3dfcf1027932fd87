package br.com.ixnorio.igreja.celula

import java.util.Date

/** What a leader reports of a cell meeting; CelulaRepository sends it as the request body. */
data class ReportarReuniao(
    val data: Date?,
    val flagAconteceu: Boolean,
    val motivo: String?,
    val horarioInicio: Date?,
    val horarioTermino: Date?,
    val estudo: Int?,
    val descricaoTemaLivre: String?,
    val flagHouveOferta: Boolean?,
    val oferta: String?,
    val notaAvaliacao: Int?,
    val acontecimento: String?,
    val anfitriao: Int?,
    val local: String?,
    val listaPresenca: ArrayList<Int>?,
    val visitantes: List<Int>?,
    val flagAssunto: Boolean
)
