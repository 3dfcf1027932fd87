package br.com.ixnorio.igreja.conta

/** The church profiles that an e-mail has in one church or organisation. */
data class ListaUsuariosCheck(val usuarios: List<Usuario>)
