/*
 * A news item, Serializable so NoticiasActivity can pass a whole item as the "noticia" Intent
 * extra.
 */
package br.com.ixnorio.igreja.noticias

import br.com.ixnorio.igreja.celula.Imagem
import java.io.Serializable

data class Noticia(
    val id: Int,
    val descricao: String?,
    val conteudo: String,
    val resumo: String?,
    val incorporacao: String?,
    val imagens: List<Imagem>?,
    val imagemPrincipal: String?,
    val dataCadastro: String
) : Serializable
