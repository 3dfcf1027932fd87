package br.com.ixnorio.igreja.celula

/**
 * One person marked present while a meeting is reported: exactly one of the three ids is set (the
 * participant record's id, or the leader's or co-leader's user id). A data class, so that
 * ReportarReuniaoPresencaFragment can remove an entry by building an equal one.
 */
data class Presenca(
    val participanteId: Int?,
    val liderId: Int?,
    val coLiderId: Int?
) {
    /** The id the meeting report sends in its attendance list (listaPresenca). */
    val idPresente: Int?
        get() = participanteId ?: liderId ?: coLiderId
}
