package br.com.ixnorio.igreja.conta

/** The platform accounts (not church profiles) registered under an e-mail. */
data class CheckEmailResponse(val users: List<Usuario360>)
