package br.com.ixnorio.igreja.celula

/** A study that a meeting report can name as its subject. */
data class EstudoReportarReuniao(val id: Int, val descricao: String?) {
    /**
     * The spinner shows this text, so a study without a description appears as a blank row.
     */
    override fun toString(): String {
        return descricao ?: ""
    }
}
