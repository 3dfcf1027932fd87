package br.com.ixnorio.igreja.cultos

import android.content.Context
import br.com.ixnorio.igreja.utils.ImagemModel
import java.io.Serializable
import java.util.Date

/**
 * Serializable so a service can be passed in a Bundle; equality and copy use only the constructor
 * fields.
 */
data class Culto(
    val id: Int,
    val titulo: String?,
    val data: Date?,
    val image: ImagemModel?,
    val flagRecorrente: Boolean,
    val recorrencias: List<Recorrencia>?,
    val flagAoVivo: Boolean,
    /** Its live transmission as the server sends it: the video id (YouTube id or Vimeo code), the
     *  embedded player's address, whether it has a chat, and the chat's channel. */
    val idVideo: String? = null,
    val embeddedPlayerUrl: String? = null,
    val flagChat: Boolean = false,
    val canalChat: String? = null
) : Serializable {
    /** The one weekly occurrence a list row shows (set on a copy per weekday). */
    var recorrenciaShow: Recorrencia? = null

    /** A weekly occurrence: weekday 0 (Sunday) to 6 and the time as "HH:mm". */
    data class Recorrencia(val diaSemana: Int, val hora: String?) : Serializable {
        /**
         * Keeps hours and minutes, e.g. "19:30:00" gives "19:30". A shorter value stays as it is,
         * and null stays null.
         */
        fun horaString(context: Context): String? = hora?.take(5)
    }
}
