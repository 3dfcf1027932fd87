/*
 * The tokens from sign-in; Serializable so a LoginBundle can carry them.
 */
package br.com.ixnorio.igreja.conta

data class LoginResponse(val token: String, val refreshToken: String?) : java.io.Serializable
