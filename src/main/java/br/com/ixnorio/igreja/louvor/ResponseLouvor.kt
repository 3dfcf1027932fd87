/*
 * Body of the songs request: the church's song list.
 */
package br.com.ixnorio.igreja.louvor

data class ResponseLouvor(val louvores: List<Louvor>)
