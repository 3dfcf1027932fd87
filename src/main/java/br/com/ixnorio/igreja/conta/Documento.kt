package br.com.ixnorio.igreja.conta

/** An identity document of the user; tipo.descricao names it ("CPF", "RG", ...). */
data class Documento(val tipo: ObjetoSpinner, val numero: String?)
