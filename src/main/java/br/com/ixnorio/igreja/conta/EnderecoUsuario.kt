/*
 * An address of the user; id is required and is what deletion sends.
 */
package br.com.ixnorio.igreja.conta

import br.com.ixnorio.igreja.eventos.Endereco

data class EnderecoUsuario(
    val id: Int,
    val logradouro: String?,
    val complemento: String?,
    val cidade: String?,
    val estado: String?,
    val codigoPostal: String?,
    val categoria: String?,
    val pais: Endereco.Pais?
)
