package com.jalrevio.old.api.response

/**
 * Both fields are nullable, so either may be absent from the body.
 */
data class ErrorStatus(
    val code: Int?,
    val message: String?
)
