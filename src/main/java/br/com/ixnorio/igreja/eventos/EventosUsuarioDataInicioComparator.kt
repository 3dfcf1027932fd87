/*
 * Orders Evento objects by parsed dataInicio, earliest first, with the same pattern and steps as
 * EventosDataInicioComparator. An unparseable date, a null dataInicio or a non-Evento element
 * becomes null, and compareValues sorts it before every date.
 */
package br.com.ixnorio.igreja.eventos

import java.text.SimpleDateFormat
import java.util.Locale

class EventosUsuarioDataInicioComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val date1 = try {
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
        return compareValues(
            date1,
            date2
        )
    }
}
