/*
 * The country options; getPais turns a null list into an empty one.
 */
package br.com.ixnorio.igreja.conta

data class ResponsePais(val paises: List<ObjetoSpinnerPais>?)
