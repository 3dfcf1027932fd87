/*
 * Holds a user's profile as an immutable data class and derives two parts from its single phone
 * string by splitting on spaces. Both helpers read only telefone and share no other state.
 */
package br.com.ixnorio.igreja.conta

import br.com.ixnorio.igreja.celula.Imagem
import br.com.ixnorio.igreja.congregacao.Congregacao
import java.util.Date

/**
 * Only the seven parameters without defaults must be given; id defaults to 0 rather than null.
 */
data class Usuario(
    val nome: String?,
    val sobrenome: String?,
    val email: String?,
    val telefone: String?,
    val tipo: String?,
    val flagAtivo: Boolean?,
    val dataNascimento: Date? = null,
    val senha: String?,
    val image: Imagem? = null,
    val id: Int? = 0,
    val qtdeCompartilhamentosVisualizados: Int = 0,
    val dataAniversarioCasamento: Date? = null,
    val estadoCivil: ObjetoSpinner? = null,
    val ocupacao: ObjetoSpinner? = null,
    val sexo: String? = "",
    val flagReceberVisita: Boolean? = false,
    val flagReceberProgramacaoIgreja: Boolean? = false,
    val congregacao: Congregacao? = null,
    val responsabilidade: ResponseResponsabilidade? = null,
    val dataBatismo: Date? = null,
    val flagAtivarCarteirinha: Boolean? = false,
    val igreja: Cliente? = null) {

    /**
     * Reads the first space-separated token only when it starts with "+", e.g. "+55 11 98765"
     * gives "55"; otherwise returns "".
     */
    fun getPhoneCountryCode(): String {
        val telefoneSplit = telefone?.split(" ")
        // Splitting a non-null string always yields at least one token, so the size check only
        // guards against a null phone.
        return if (telefoneSplit?.isNotEmpty() == true && telefoneSplit[0].startsWith("+")) {
            // Removes every "+" in the token, not just the leading one, so "+5+5" gives "55".
            telefoneSplit[0].replace("+", "")
        } else
            ""
    }

    /**
     * Keeps only the last space-separated token, e.g. "+55 11 98765" gives "98765"; text without
     * spaces is returned whole, and a null phone gives "".
     */
    fun getPhoneNumber(): String {
        val telefoneSplit = telefone?.split(" ")
        return if (telefoneSplit?.isNotEmpty() == true)
            // Dropping size-1 tokens keeps just the last one, and joining a single token with an
            // empty separator returns it unchanged.
            telefoneSplit.drop(telefoneSplit.size - 1).joinToString(prefix = "", separator = "")
        else
            telefone ?: ""
    }
}
