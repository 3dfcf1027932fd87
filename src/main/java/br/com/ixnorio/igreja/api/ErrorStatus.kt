/*
 * Data class holding an optional numeric error code and message; either may be null.
 */
package br.com.ixnorio.igreja.api

data class ErrorStatus(
    val code: Int?,
    val message: String?
)
