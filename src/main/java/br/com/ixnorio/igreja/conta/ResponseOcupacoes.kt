/*
 * The occupation options for the profile picker; the list may be null.
 */
package br.com.ixnorio.igreja.conta

data class ResponseOcupacoes(val ocupacoes: List<ObjetoSpinner>?)
