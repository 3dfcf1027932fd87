/*
 * The user's children as listed by the server; the list may be null.
 */
package br.com.ixnorio.igreja.conta

data class ResponseCriancas(val criancas: List<FilhoUsuario>?)
