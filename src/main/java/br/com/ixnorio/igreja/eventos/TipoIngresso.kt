/*
 * Models an event ticket type with price, stock, per-user limit and a publication window, and
 * tracks how many more the current user may buy. The start and end timestamps arrive as strings
 * and are reformatted into localized dates for display. Expiry is checked against the current
 * clock.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import br.com.ixnorio.igreja.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

data class TipoIngresso(
    val id: Int,
    val descricao: String?,
    val detalhes: String?,
    val valor: Float?,
    val lote: Int?,
    val quantidade: Int, //quantidade disponivel para compra
    val limitePorUsuario: Int,
    val flagGratuito: Boolean,
    val flagEsgotado: Boolean,
    val flagVendaDisponivel: Boolean,
    val dataInicioPublicacao: String?,
    val dataFimPublicacao: String?,
    val flagPossuiConteudo: Boolean
) : Serializable, AnkoLogger {
    var quantidadeComprar: Int = 0
    /**
     * Starts at the lower of stock and per-user limit, e.g. quantidade 10 and limitePorUsuario 4
     * gives 4.
     */
    var quantidadePodeComprar = Math.min(quantidade, limitePorUsuario)


    /**
     * Each call lowers the remaining allowance by one.
     */
    fun jaComprouUm() {
        quantidadePodeComprar--
    }

    /**
     * An unparseable or null start value yields an empty string. Otherwise the date is rendered as
     * day/month/year/hour, split on "/", and only an exact four-piece result passes day, month and
     * year to R.string.data.
     */
    fun dataInicioPublicacaoString(context: Context): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val date = try {
            formatter.parse(dataInicioPublicacao)
        } catch (e: Exception) {
            null
        }

        info { "$descricao --> data inicio : $date" }

        val format = SimpleDateFormat(dateFormatLocale(context))
        val stringDate = if (date != null) format.format(date) else ""
        val data = stringDate.split("/")

        return if (data.size == 4) {
            context.getString(R.string.data, data[0], data[1], data[2])
        } else ""
    }

    // dia/mes/ano/hora, separados por "/" para serem divididos depois
    private fun dateFormatLocale(context: Context): String =
        "dd/MM/yyyy/${context.getString(R.string.hora_format)}"

    /**
     * Follows the same steps as dataInicioPublicacaoString, applied to the end timestamp.
     */
    fun dataFimPublicacaoString(context: Context): String {


        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val date = try {
            formatter.parse(dataFimPublicacao)
        } catch (e: Exception) {
            null
        }

        val format = SimpleDateFormat(dateFormatLocale(context))
        val stringDate = if (date != null) format.format(date) else ""

        info { "$descricao --> data fim $date /// data fim str $stringDate" }

        val data = stringDate.split("/")
        return if (data.size == 4) {
            context.getString(R.string.data, data[0], data[1], data[2])
        } else ""
    }

    fun expirado(): Boolean {
        // A ticket flagged sold out or available for sale is never reported as expired.
        if (flagEsgotado || flagVendaDisponivel) return false
        val expirado: Boolean

        val flagFim: Date? = try {

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            formatter.parse(dataFimPublicacao)
        } catch (e: Exception) {
            null
        }

        val dataAtual = Date()

        info { "$descricao --> data atual:$dataAtual / data fim $flagFim / comparacao: ${flagFim?.compareTo(dataAtual)}" }

        // A missing or unparseable end date compares as 0 and counts as not expired, so only an
        // end date strictly before now returns true.
        expirado = (flagFim?.compareTo(dataAtual) ?: 0) < 0

        return expirado
    }


}
