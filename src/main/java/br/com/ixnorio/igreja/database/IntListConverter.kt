package br.com.ixnorio.igreja.database

import androidx.room.TypeConverter

/** Stores a list of weekdays as comma-separated text ("1,3,5"). */
class IntListConverter {

    @TypeConverter
    fun listToString(list: List<Int>): String? = list.joinToString(",")

    @TypeConverter
    fun stringToList(value: String?): List<Int> =
        value?.split(",")?.filter { it.isNotBlank() }?.map { it.trim().toInt() } ?: emptyList()
}
