/*
 * Sorts Evento objects by the parsed date in dataInicio, earliest first. The Z in the pattern
 * expects an RFC 822 offset such as -0300. Each compare builds new SimpleDateFormat instances, so
 * calls share no formatter state.
 */
package br.com.ixnorio.igreja.eventos

import java.text.SimpleDateFormat
import java.util.Locale

class EventosDataInicioComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The cast sits inside the try, so a non-Evento element, a null dataInicio or a text that
        // fails to parse all give null.
        val date1 = try {
            // HH is the 24-hour field, so hours 12 and above parse and compare as 24-hour
            // times.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            sdf.parse((o1 as Evento).dataInicio)
        } catch (e: Exception) {
            null
        }
        val date2 = try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            sdf.parse((o2 as Evento).dataInicio)
        } catch (e: Exception) {
            null
        }
        // compareValues ranks null below any date, so events whose start can't be read sort first.
        return compareValues(
            date1,
            date2
        )
    }
}
