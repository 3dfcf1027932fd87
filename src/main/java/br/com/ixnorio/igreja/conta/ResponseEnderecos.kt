/*
 * The user's addresses; the list is null when the answer has none.
 */
package br.com.ixnorio.igreja.conta

data class ResponseEnderecos(val enderecos: List<EnderecoUsuario>?)
