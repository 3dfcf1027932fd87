package br.com.ixnorio.igreja.conteudoexclusivo

import java.io.Serializable

/** Kind of exclusive content: descricao is "video", "live", "arquivo", ... */
data class TipoConteudo(val id: Int, val descricao: String?) : Serializable
