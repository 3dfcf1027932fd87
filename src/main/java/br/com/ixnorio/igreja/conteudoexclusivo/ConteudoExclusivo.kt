/*
 * Holds one piece of exclusive content with its publication window, and derives an availability
 * status by comparing the start and end dates with the current time. The status is recomputed on
 * every read, so the same object can change from EM_BREVE to DISPONIVEL to EXPIRADO as time
 * passes. The label and date-text functions both branch on that status. The date text uses the
 * start date and time, and adds the end date and time only when both are present.
 */
package br.com.ixnorio.igreja.conteudoexclusivo

import android.content.Context
import br.com.ixnorio.igreja.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class ConteudoExclusivo(
        val id: Int,
        val titulo: String?,
        val descricao: String?,
        val dataInicioPublicacao: Date?,
        val dataFimPublicacao: Date?,
        val tipoConteudo: TipoConteudo?,
        val plataformaVideo: String?,
        val codigoExterno: String?,
        val codigoHtml: String?,
        val linkExterno: String?,
        val dataLive: Date?,
        val flagLiveChat: Boolean,
        val salaChat: String?,
        val arquivos: List<Arquivos>?
) : Serializable {

    enum class StatusDisponibilidadeConteudo {
        DISPONIVEL, EXPIRADO, EM_BREVE
    }

    /**
     * Expiry is tested before the start date, so an ended window wins even if the start is still
     * ahead. For example, an end of yesterday gives EXPIRADO. A null date sets no bound, so
     * content with neither date is always DISPONIVEL.
     */
    val statusDisponibilidadeConteudo: StatusDisponibilidadeConteudo
        get() {
            val dataFim = dataFimPublicacao
            val dataInicio = dataInicioPublicacao
            return when {
                dataFim != null && dataFim < Date() -> StatusDisponibilidadeConteudo.EXPIRADO
                dataInicio != null && dataInicio > Date() -> StatusDisponibilidadeConteudo.EM_BREVE
                else -> StatusDisponibilidadeConteudo.DISPONIVEL
            }
        }

    /**
     * Available content gets an empty label; only expired or upcoming content gets a localized
     * message.
     */
    fun getLabelDataDisponibilidadeConteudo(context: Context) =
            when (statusDisponibilidadeConteudo) {
                StatusDisponibilidadeConteudo.DISPONIVEL -> ""
                StatusDisponibilidadeConteudo.EXPIRADO -> context.getString(R.string.ingresso_conteudo_expirado)
                StatusDisponibilidadeConteudo.EM_BREVE -> context.getString(R.string.text_disponivel_em_breve)
            }

    /**
     * Uses a fixed day/month/year pattern and a new formatter on each read. It is null when there
     * is no start date.
     */
    val dataInicio: String?
        get() = dataInicioPublicacao?.let { SimpleDateFormat("dd/MM/yyyy").format(it) }

    private val dataFim: String?
        get() = dataFimPublicacao?.let { SimpleDateFormat("dd/MM/yyyy").format(it) }

    private fun getHoraInicio(context: Context) =
            dataInicioPublicacao?.let { SimpleDateFormat(context.getString(R.string.hora_format)).format(it) }

    private fun getHoraFim(context: Context) =
            dataFimPublicacao?.let { SimpleDateFormat(context.getString(R.string.hora_format)).format(it) }

    /**
     * With both dates, the string gets start date, start time, end date and end time in that
     * order. With only a start date, it gets the start pair. Without a start date the result is
     * empty, even if an end date exists.
     */
    private fun getDisponibilidadeText(context: Context) =
            if (dataInicio != null && dataFim != null) {
                context.resources.getString(R.string.text_conteudo_disponivel_a_partir_ate,
                        dataInicio, getHoraInicio(context), dataFim, getHoraFim(context))
            } else if(dataInicio != null ) {
                context.resources.getString(R.string.text_conteudo_disponivel_a_partir,
                        dataInicio, getHoraInicio(context))
            } else {
                ""
            }

    /**
     * Expired content shows no date text, while available and upcoming content share the same
     * text.
     */
    fun getTextDataDisponibilidade(context: Context) =
            when (statusDisponibilidadeConteudo) {
                StatusDisponibilidadeConteudo.DISPONIVEL -> getDisponibilidadeText(context)
                StatusDisponibilidadeConteudo.EXPIRADO -> ""
                StatusDisponibilidadeConteudo.EM_BREVE -> getDisponibilidadeText(context)
            }
}

