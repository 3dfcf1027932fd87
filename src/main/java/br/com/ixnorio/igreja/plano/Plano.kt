package br.com.ixnorio.igreja.plano

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A prayer-plan alarm: weekdays 0 (Sunday) to 6 and the time as "HH:mm". */
@Entity(tableName = "planos")
data class Plano(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val dias: List<Int>,
    val horario: String
)
