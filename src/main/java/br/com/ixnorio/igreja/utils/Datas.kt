package br.com.ixnorio.igreja.utils

import android.content.Context
import androidx.annotation.ArrayRes
import br.com.ixnorio.igreja.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/*
 * Weekdays are numbered as the app's screens count them (CultosActivity.posicaoDoDiaSemana):
 * 0 = Sunday ... 6 = Saturday, i.e. java.util.Calendar's DAY_OF_WEEK less one. A number out of
 * that range (or null) gives "".
 */

private fun nomeDoDia(@ArrayRes nomes: Int, dia: Int?, context: Context): String {
    // Guards the array index. Each array is expected to list the week in this 0..6 order.
    if (dia == null || dia !in 0..6) return ""
    return context.resources.getStringArray(nomes)[dia]
}

/** The weekday's name: 1 -> "Segunda-feira", 0 -> "Domingo". */
fun Int?.mapIntToDia(context: Context): String = nomeDoDia(R.array.dias_semana, this, context)

/** The same as `dia.mapIntToDia(context)`. */
fun mapIntToDia(dia: Int, context: Context): String = dia.mapIntToDia(context)

/** The weekday's short name: 1 -> "Seg". */
fun mapIntToDiaShort(dia: Int, context: Context): String = nomeDoDia(R.array.dias_semana_curto, dia, context)

/** The weekday as a repeating meeting day: 3 -> "Toda quarta-feira", 0 -> "Todo domingo". */
fun Int?.mapIntToDiaRecorrente(context: Context): String = nomeDoDia(R.array.dias_semana_recorrente, this, context)

/** The same as `dia.mapIntToDiaRecorrente(context)`. */
@JvmName("mapIntToDiaRecorrenteDe")
fun mapIntToDiaRecorrente(dia: Int?, context: Context): String = dia.mapIntToDiaRecorrente(context)

/** The date as the platform's API takes it ("1985-04-12"), or null without one. */
fun dataIso(data: Date?): String? = data?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(it) }

/** The weekday of this date in the device's time zone, 0 = Sunday ... 6 = Saturday. */
fun Date.diaDaSemana(): Int = Calendar.getInstance().apply { time = this@diaDaSemana }.get(Calendar.DAY_OF_WEEK) - 1

/**
 * How long ago the date was, as a notification list shows it: "agora mesmo" (under a minute),
 * "há 5 minutos", "há 2 horas", "ontem", "há 3 dias", "há 2 semanas"; from four weeks on, and for
 * dates in the future, the date itself ("05/03/2026").
 */
fun Date.getPrettyPastTime(context: Context): String {
    // Negative for dates in the future.
    val decorrido = System.currentTimeMillis() - time
    val res = context.resources
    return when {
        // Up to one minute ahead still counts as "agora mesmo"; for example, -30 s.
        decorrido < -TimeUnit.MINUTES.toMillis(1) -> dataCurta(context)
        decorrido < TimeUnit.MINUTES.toMillis(1) -> res.getString(R.string.tempo_agora)
        decorrido < TimeUnit.HOURS.toMillis(1) -> TimeUnit.MILLISECONDS.toMinutes(decorrido).toInt()
            .let { res.getQuantityString(R.plurals.tempo_minutos, it, it) }
        decorrido < TimeUnit.DAYS.toMillis(1) -> TimeUnit.MILLISECONDS.toHours(decorrido).toInt()
            .let { res.getQuantityString(R.plurals.tempo_horas, it, it) }
        // Any age from 24 h to 48 h is "ontem", whatever the calendar day.
        decorrido < TimeUnit.DAYS.toMillis(2) -> res.getString(R.string.tempo_ontem)
        decorrido < TimeUnit.DAYS.toMillis(7) -> TimeUnit.MILLISECONDS.toDays(decorrido).toInt()
            .let { res.getQuantityString(R.plurals.tempo_dias, it, it) }
        // Ages of 7 to 27 days give 1 to 3 weeks; for example, 20 days / 7 gives 2.
        decorrido < TimeUnit.DAYS.toMillis(28) -> (TimeUnit.MILLISECONDS.toDays(decorrido) / 7).toInt()
            .let { res.getQuantityString(R.plurals.tempo_semanas, it, it) }
        else -> dataCurta(context)
    }
}

/** The same as `date.getPrettyPastTime(context)`. */
@JvmName("getPrettyPastTimeDe")
fun getPrettyPastTime(date: Date, context: Context): String = date.getPrettyPastTime(context)

/**
 * Uses the app's data_format string and the device locale.
 */
private fun Date.dataCurta(context: Context): String =
    SimpleDateFormat(context.getString(R.string.data_format), Locale.getDefault()).format(this)
