/*
 * Non-serializable record of a description, code, link and integer icon, all nullable.
 */
package br.com.ixnorio.igreja.igreja

data class RedesSociais(
    val descricao: String?,
    val codigo: String?,
    val link: String?,
    val icon: Int?
)
