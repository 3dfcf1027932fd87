/*
 * Models a ticket type as a serializable data object, formats its publication end date for
 * display, decides whether that date has passed, and tracks how many tickets the user may still
 * buy. Both date methods parse dataFimPublicacao with the same pattern, which expects a numeric
 * zone offset.
 */
package com.jalrevio.old.activities.eventos.ingresso

import android.content.Context

import com.jalrevio.old.R

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

data class TipoIngresso(
        val id: Int,
        val descricao: String?,
        val detalhes: String?,
        val valor: Float?,
        val lote: Int?,
        val quantidade: Int,
        val limitePorUsuario: Int,
        val flagGratuito: Boolean,
        val flagEsgotado: Boolean,
        val flagVendaDisponivel: Boolean,
        val dataInicioPublicacao: String?,
        val dataFimPublicacao: String?,
        val flagPossuiConteudo: Boolean,
        val flagConteudoAtivoNaoExpirado: Boolean
) : Serializable, AnkoLogger {

    // Date and time parts are separated by "/" so the formatted text can be split into four pieces
    private fun dateFormatLocale(context: Context) = "dd/MM/yyyy/" + context.getString(R.string.hora_format)

    fun dataFimPublicacaoString(context: Context): String {
        val sdfIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        // A string that does not match the pattern makes parse throw ParseException, while a null
        // end date yields an empty result.
        val dataFim = dataFimPublicacao?.let { sdfIn.parse(it) }
        val sdfOut = SimpleDateFormat(dateFormatLocale(context), Locale.getDefault())
        val dataFimString = dataFim?.let { sdfOut.format(it) } ?: ""
        info { "$descricao --> data fim $dataFim /// data fim str $dataFimString" }
        var dataBr = ""
        // The four pieces are day, month, year and time; the time piece is dropped, and any other
        // count returns "".
        dataFimString.split("/").let {
            if (it.size == 4)
                dataBr = context.getString(R.string.data_dia_mes_ano, it[0], it[1], it[2])
        }
        return dataBr
    }

    fun expirado(): Boolean {
        val sdfIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        val dataFim = dataFimPublicacao?.let { sdfIn.parse(it) }
        val agora = Date()
        info { "$descricao --> data atual:$agora / data fim $dataFim / comparacao: ${dataFim?.compareTo(agora)}" }
        // A missing end date compares as 0, so it never counts as expired.
        return (dataFim?.compareTo(agora) ?: 0) < 0
    }

    var quantidadeComprar: Int = 0
    /**
     * Starts at the smaller of stock and the per-user limit; for example, quantidade 10 and limite
     * 4 give 4.
     */
    var quantidadePodeComprar: Int = if (quantidade > limitePorUsuario) limitePorUsuario else quantidade
    fun jaComprouUm() {
        // Decrements with no lower bound.
        quantidadePodeComprar--
    }
}
