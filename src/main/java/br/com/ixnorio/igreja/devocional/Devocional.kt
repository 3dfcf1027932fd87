/*
 * A devotional's data; every field but id and dataCadastro may be null. It is Serializable, so it
 * can be passed as an intent extra.
 */
package br.com.ixnorio.igreja.devocional

import br.com.ixnorio.igreja.utils.CategoriaTag
import br.com.ixnorio.igreja.utils.ImagemModel
import java.io.Serializable

data class Devocional(
    val id: Int,
    val slug: String?,
    val dataCadastro: String,
    val descricao: String?,
    val conteudo: String?,
    val incorporacao: String?,
    val embed: String?,
    val image: ImagemModel?,
    val categorias: List<CategoriaTag>?,
    val arquivos: List<ArquivoDevocional>?
) : Serializable
