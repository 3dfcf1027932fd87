/*
 * Models a serializable address with optional parts and coordinates, plus a nested serializable
 * country. Both text forms keep only the non-null parts and join them with ", ".
 */
package br.com.ixnorio.igreja.eventos

import br.com.ixnorio.igreja.utils.Prefs

class Endereco constructor(
    val id: Int,
    val logradouro: String?,
    val numero: String?,
    val complemento: String?,
    val bairro: String?,
    val cidade: String?,
    val estado: String?,
    val pais: Pais?,
    val codigoPostal: String?,
    val latitude: Double?,
    val longitude: Double?,
    val enderecoCompleto: String
) : java.io.Serializable {

    private fun infoEnderecoTag(): String? {
        val infoIgreja = Prefs.infoIgreja
        // A missing stored church info or any country other than "US" selects bairro.
        return if (infoIgreja?.pais == "US") codigoPostal else bairro
    }

    /**
     * For a "US" church with codigoPostal "12345", cidade "Austin" and no pais, this gives "12345,
     * Austin".
     */
    fun enderecoCurto() = listOfNotNull(infoEnderecoTag(), cidade, pais?.nome).joinToString()
    /**
     * Leaves out codigoPostal, the coordinates and enderecoCompleto.
     */
    override fun toString() = listOfNotNull(
        logradouro,
        numero,
        complemento,
        bairro,
        cidade,
        estado,
        pais?.nome
    ).joinToString()

    data class Pais(val id: Int, val nome: String, val codigo: String) : java.io.Serializable
}
