package br.com.ixnorio.igreja.ebd

import br.com.ixnorio.igreja.utils.CategoriaTag
import br.com.ixnorio.igreja.utils.ImagemModel

/** One EBD lesson with its content and files. */
data class EDBDescricao(
    val id: Int,
    val descricao: String?,
    val conteudo: String?,
    val embed: String?,
    val dataCadastro: String,
    val image: ImagemModel?,
    val categorias: List<CategoriaTag>,
    val arquivos: List<EDBArquivo>?
)
