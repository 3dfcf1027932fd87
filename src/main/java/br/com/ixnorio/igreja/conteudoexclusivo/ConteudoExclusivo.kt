package br.com.ixnorio.igreja.conteudoexclusivo

import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable so an instance can be put in an Intent or Bundle; every field type,
 * including TipoConteudo and Arquivos, must be serializable too or writing it fails at runtime.
 */
data class ConteudoExclusivo(
        val id: Int,
        val titulo: String?,
        val descricao: String?,
        val dataInicioPublicacao: Date?,
        val dataFimPublicacao: Date?,
        val tipoConteudo: TipoConteudo?,
        val plataformaVideo: String?,
        val codigoExterno: String?,
        val codigoHtml: String?,
        val linkExterno: String?,
        val dataLive: Date?,
        val flagLiveChat: Boolean,
        val salaChat: String?,
        val arquivos: List<Arquivos>?
) : Serializable
