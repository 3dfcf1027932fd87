/*
 * Response wrapper for the weekly services; getCultos unwraps its possibly null list.
 */
package br.com.ixnorio.igreja.cultos

data class ResponseCultos(val cultos: List<Culto>?)
