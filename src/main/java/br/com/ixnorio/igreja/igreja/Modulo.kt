package br.com.ixnorio.igreja.igreja

/** A feature module the church has switched on (codigo such as "CARTEIRINHA_MEMBRO"). */
data class Modulo(val id: Int, val codigo: String?, val flagAtivo: Boolean)
