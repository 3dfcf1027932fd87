package br.com.ixnorio.igreja.ebd

import br.com.ixnorio.igreja.utils.CategoriaTag
import br.com.ixnorio.igreja.utils.ImagemModel

/** An EBD lesson as the list shows it. */
data class EDBBundle(
    val id: Int,
    val slug: String,
    val dataPublicacao: String,
    val descricao: String?,
    val categorias: List<CategoriaTag>?,
    val image: ImagemModel
)
