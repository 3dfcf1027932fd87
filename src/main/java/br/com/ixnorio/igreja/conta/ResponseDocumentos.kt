/*
 * The user's identity documents; getUserDocuments returns this wrapper.
 */
package br.com.ixnorio.igreja.conta

data class ResponseDocumentos(val documentos: List<Documento>)
