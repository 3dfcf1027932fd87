/*
 * One ministry; name, description and picture may be null.
 */
package br.com.ixnorio.igreja.ministerios

import br.com.ixnorio.igreja.utils.ImagemModel
import java.io.Serializable

data class Ministerio(
    val id: Int,
    val nome: String?,
    val descricao: String?,
    val image: ImagemModel?
) : Serializable
