/*
 * A file of an EBD lesson; its name and URL may be null.
 */
package br.com.ixnorio.igreja.ebd

import java.io.Serializable

data class EDBArquivo(val id: Int, val originalName: String?, val url: String?) : Serializable
