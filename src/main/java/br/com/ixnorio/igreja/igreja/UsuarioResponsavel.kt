/*
 * Holds a nullable name, email and phone together, compared by value as a data class.
 */
package br.com.ixnorio.igreja.igreja

data class UsuarioResponsavel (
    val nome: String?,
    val email: String?,
    val telefone: String?) {
}
