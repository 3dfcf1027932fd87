/*
 * Data class wrapping one IgrejaVisual, which, unlike the list wrappers here, is declared
 * non-null.
 */
package br.com.ixnorio.igreja.api

data class ResponseIgrejaVisual(
    val igrejaVisual: IgrejaVisual
)
