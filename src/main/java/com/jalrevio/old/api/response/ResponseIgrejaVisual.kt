package com.jalrevio.old.api.response

/**
 * igrejaVisual is declared non-null, so callers never null-check it.
 */
data class ResponseIgrejaVisual(
    val igrejaVisual: IgrejaVisual
)
