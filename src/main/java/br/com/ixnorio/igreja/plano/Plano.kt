package br.com.ixnorio.igreja.plano

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A prayer-plan alarm: weekdays 1 (Sunday) to 7 and the time as "HH:mm". */
@Entity(tableName = "planos")
data class Plano(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val dias: List<Int>,
    val horario: String
)
