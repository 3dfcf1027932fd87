/*
 * A social project: its id and optional name, description and image, as a Serializable value.
 */
package br.com.ixnorio.igreja.projetos

import br.com.ixnorio.igreja.utils.ImagemModel
import java.io.Serializable

data class ProjetoSocial(
    val id: Int,
    val nome: String?,
    val descricao: String?,
    val image: ImagemModel?
) : Serializable
