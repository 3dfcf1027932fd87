/*
 * Data class pairing a required integer code and Boolean status with a message that may be null.
 */
package br.com.ixnorio.igreja.api

data class Response(
    val code: Int,
    val status: Boolean,

    val message: String?
)
