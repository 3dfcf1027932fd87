/*
 * An attached file's original name and URL, both nullable.
 */
package br.com.ixnorio.igreja.devocional

import java.io.Serializable

data class ArquivoDevocional(val originalName: String?, val url: String?) : Serializable
