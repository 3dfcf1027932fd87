/*
 * One church location; latitude and longitude may be null.
 */
package br.com.ixnorio.igreja.igreja

data class LocalIgreja(
    val id: Int,
    val nome: String?,
    val endereco: String?,
    val complemento: String?,
    val latitude: Double?,
    val longitude: Double?
)
