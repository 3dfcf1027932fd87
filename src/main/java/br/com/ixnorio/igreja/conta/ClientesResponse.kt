package br.com.ixnorio.igreja.conta

/** Churches of an organisation (optionally sorted by distance), as the church picker lists them. */
data class ClientesResponse(val clientes: List<Cliente>)
