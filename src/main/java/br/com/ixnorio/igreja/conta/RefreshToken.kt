/*
 * A token pair; both fields are nullable and must be checked.
 */
package br.com.ixnorio.igreja.conta

data class RefreshToken(val token: String?, val refreshToken: String?)
