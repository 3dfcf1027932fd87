package br.com.ixnorio.igreja.eventos

import android.content.Context
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.ImagemModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

data class Evento(val id: Int, val nome: String, val local: String?, val tipo: String,
                  val dataInicio: String, val dataFim: String, val image: ImagemModel?,
                  val descricao: String?, val enderecos : List<Endereco>?, val flagPermitirInscricoes : Boolean?,
                  val informacoes: String?, val informacoesPagamentoDinheiroTransferencia: String?,
                  val qtdeDiasVencimentoDinheiro: Int?, val qtdeDiasVencimentoBoleto: Int?,
                  val urlEventoOnline: String?, val modalidade: String?, val flagAssumirTaxasServico: Boolean?,
                  val tiposIngresso: List<TipoIngresso>?, val metodosPagamento: List<MetodoPagamento>?,
                  var camposDinamicos: List<PerguntaEvento>?,
                  val flagPossuiConteudo : Boolean) : Serializable, AnkoLogger {

    /* O construtor deste objeto é esse. Acima.
    1) Campos sem NULL não podem ser null
    2) Campos com NULL podem ser null
    3) Campos var podem ser alterados */


    /**
     * Quando o ingresso for gratuito, valor minimo e máximo será 0.
     */
    var gratuito : Boolean = false
        get() = maiorValor == 0f && menorValor == 0f

    /**
     * Retorna o menor valor dentre todos os ingressos
     */
    var menorValor: Float = 0f
        get() {
            var menor = 0f
            val iIngressoCount = if (tiposIngresso == null) 0 else tiposIngresso.size
            if (iIngressoCount > 0) {
                // Starting at Float.MAX_VALUE lets the first ticket set the minimum; a ticket with
                // null valor counts as 0, so any such ticket makes the minimum 0.
                menor = Float.MAX_VALUE
                tiposIngresso!!
                        .forEach { if ((it.valor ?: 0f) < menor) menor = it.valor ?: 0f }
            }
            return menor
        }

    /**
     * Retorna o maior valor dentre todos os ingressos
     */

    var maiorValor: Float = 0f
        get() {
            // Starting at 0 means negative values never become the maximum, and an empty or null
            // list yields 0.
            var maior = 0f
            val iIngressoCount = if (tiposIngresso == null) 0 else tiposIngresso.size
            if (iIngressoCount > 0) {
                tiposIngresso!!
                        .forEach { if ((it.valor ?: 0f) > maior) maior = it.valor ?: 0f }
            }
            return maior
        }

    var qntIngresosComprados: Int = 0


    fun dataRealizacaoString(context: Context): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val dateI: Date? = formatter.parse(dataInicio)
        var dateF: Date? = null
        // A missing or malformed dataFim is swallowed here, so dateF stays null and the single
        // date is shown; a malformed dataInicio throws from the parse above.
        try {
            dateF = formatter.parse(dataFim)
        } catch (ignore: Exception) {
        }
        val format = SimpleDateFormat(dateFormatLocale(context))
        // Both formatters render in UTC, so the parsed instant is shown in UTC wall time, not in
        // the device zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val dtiStr = if (dateI != null) format.format(dateI) else ""
        val dtf = if (dateF != null) format.format(dateF) else ""
        val partsI = dtiStr.split("/")
        val partsF = dtf.split("/")
        // Four parts means the start date parsed and its pattern kept the "/" separators,
        // "dd/MM/yyyy/" plus the hour format; any other count returns an empty string.
        return if(partsI.size == 4) {
            // A range is shown only when the end date parses and its first ten characters,
            // dd/MM/yyyy, differ from the start's; an end on the same day prints the single date.
            if (dateF != null && !dateI!!.equals(dateF) && partsF.size == 4
                    && !dtiStr.substring(0,10).equals(dtf.substring(0,10))) { // tem data final e não é a mesma que a data inicial
                // É dias em vez de data
                context.getString(R.string.evento_data_dias, partsI[0], partsI[1], partsI[2],
                        partsF[0], partsF[1], partsF[2])
            } else { // É só uma data
                context.getString(R.string.data, partsI[0], partsI[1], partsI[2])
            }
        } else { // data de inicio não pôde ser interpretada
            // mostra vazio
            ""
        }
    }

    /**
     * Retorna a hora de início formatada em UTC
     */
    fun horaRealizacaoString(context: Context): String {
        // A malformed dataInicio throws here instead of returning an empty string.
        val date: Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(dataInicio)

        val horaFormat: SimpleDateFormat? = SimpleDateFormat(context.getString(R.string.hora_format))
        horaFormat!!.timeZone = TimeZone.getTimeZone("UTC")
        val dateStr = horaFormat.format(date)
        info { "HORA = dataInicio = $dataInicio // date = $date // dateStr = $dateStr" }
        return dateStr
    }

    fun dateFormatLocale(context: Context): String {
        return "dd/MM/yyyy/" + context.getString(R.string.hora_format)
    }

}
