package br.com.ixnorio.igreja.pagamento

/** The card gateway's answer to a tokenize request. */
data class CardConnectToken(val token: String?, val message: String?)
