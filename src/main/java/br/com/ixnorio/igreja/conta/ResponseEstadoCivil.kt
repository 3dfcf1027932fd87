/*
 * The marital-state options for the profile picker; the list may be null.
 */
package br.com.ixnorio.igreja.conta

data class ResponseEstadoCivil(val estadosCivis: List<ObjetoSpinner>?)
