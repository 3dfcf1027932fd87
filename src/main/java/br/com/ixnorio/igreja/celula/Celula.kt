/*
 * Holds one cell group's data with every field nullable, and is Serializable so a whole instance
 * can be passed along as one object. Its only logic derives a short location label from the first
 * address, choosing postal code or neighbourhood by the church country stored in Prefs.
 */
package br.com.ixnorio.igreja.celula

import android.content.Context

import br.com.ixnorio.igreja.eventos.Endereco
import br.com.ixnorio.igreja.utils.CategoriaTag
import br.com.ixnorio.igreja.utils.ImagemModel
import br.com.ixnorio.igreja.utils.Prefs

import java.io.Serializable

data class Celula(
    val id: Int?,
    val nome: String?,
    val descricao: String?,
    val faixaEtariaMinima: Int?,
    val faixaEtariaMaxima: Int?,
    val categorias: List<CategoriaTag>?,
    val enderecos: List<Endereco>?,
    val reunioes: List<ReuniaoCelula>?,
    val lider: LiderCelula?,
    val coLider: LiderCelula?,
    val flagExibirTelefoneLider: Boolean?,
    val flagExibirEndereco: Boolean?,
    val image: ImagemModel?,
    val participantesAtivos: List<Participantes>?
) : Serializable {
    /**
     * Returns null when enderecos is null or empty; otherwise only the first address counts, so
     * pais "US" yields codigoPostal while any other or null country yields bairro.
     */
    fun infoEnderecoTag(context: Context): String? {
        enderecos?.takeIf { it.isNotEmpty() }?.let {
            val end = it[0]
            return when (Prefs.infoIgreja?.pais) {
                "US" -> end.codigoPostal
                else -> end.bairro
            }
        }
        return null
    }

}
