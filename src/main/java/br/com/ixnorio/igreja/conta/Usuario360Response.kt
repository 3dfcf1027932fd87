/*
 * Wraps the platform account; getUser360 throws when the API returns none.
 */
package br.com.ixnorio.igreja.conta

data class Usuario360Response(val user: Usuario360)
