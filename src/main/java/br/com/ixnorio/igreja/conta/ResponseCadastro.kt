/*
 * The sign-up answer wrapping the created profile, which may be null.
 */
package br.com.ixnorio.igreja.conta

data class ResponseCadastro(val usuario: Usuario?)
