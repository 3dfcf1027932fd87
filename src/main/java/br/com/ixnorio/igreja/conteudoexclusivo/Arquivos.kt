/*
 * Serializable value holding a file's id, imageName, mimeType and originalName, each of which may
 * be null.
 */
package br.com.ixnorio.igreja.conteudoexclusivo

import java.io.Serializable

data class Arquivos (
    val id: Int?,
    val imageName: String?,
    val mimeType: String?,
    val originalName: String?
):Serializable
