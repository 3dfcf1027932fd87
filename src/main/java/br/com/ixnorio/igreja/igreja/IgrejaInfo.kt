/*
 * Groups one church's data in a single data class: identity, contact details, images, social,
 * streaming and external links, payment and donation settings, coordinates, terms and the
 * responsible user. Every field except id and flagPermitirDoacao is nullable, so readers must
 * handle missing values.
 */
package br.com.ixnorio.igreja.igreja

/**
 * flagPermitirDoacao is an Int that defaults to 0 when omitted. urlAppleStore and urlGooglePlay
 * are the only var fields, and changing them alters equals and hashCode, which affects instances
 * already stored in hash-based collections.
 */
data class IgrejaInfo(
        val id: Int,
        val nome: String?,
        val descricao: String?,
        val endereco: String?,
        val telefone: String?,
        val imagens: List<String>?,
        val facebook: String?,
        val instagram: String?,
        val servicoStreaming: String?,
        val idCanalStreaming: String?,
        val idYouTubeChannel: String?,
        val moeda: String?,
        val uuid: String?,
        val pais: String?,
        val urlStreaming: String?,
        val urlGatewayPagamentoExterno: String?,
        val urlBibliaExterna: String?,
        val flagPermitirDoacao: Int = 0,
        val latitude: Float?,
        val longitude: Float?,
        val historia: String?,
        val site: String?,
        var urlAppleStore: String?,
        var urlGooglePlay: String?,
        val urlVideoYoutube: String?,
        val idGatewayPagamento: Int?,
        val codigoPlano: String?,
        val termos: Map<String, String>?,
        val codigo: String?,
        val usuarioResponsavel: UsuarioResponsavel?,
        val redesSociais: List<RedesSociais>?,
        val email: String?
)
