package br.com.ixnorio.igreja.database

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Stores dates as ISO-8601 text, the form the platform sends them in. */
class DateConverter {

    /**
     * A new formatter per call, because SimpleDateFormat is not thread-safe. Z writes the zone as
     * +hhmm, and parse throws on text in another form.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT)

    @TypeConverter
    fun DateToString(date: Date?): String? = date?.let { format().format(it) }

    @TypeConverter
    fun stringToDate(value: String?): Date? = value?.let { format().parse(it) }
}
