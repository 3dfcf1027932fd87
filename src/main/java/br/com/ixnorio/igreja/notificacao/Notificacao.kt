/*
 * A notification row in the Room table "notificacoes", keyed by the given id; only visto and show
 * can change after creation.
 */
package br.com.ixnorio.igreja.notificacao

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "notificacoes")
data class Notificacao(
    @PrimaryKey val id: Int,
    val dataCadastro: Date?,
    val topico: String?,
    val titulo: String?,
    val corpo: String?,
    val dados: String?,
    val entidadeRelacionada: String?,
    val idEntidadeRelacionada: Int?,
    var visto: Boolean,
    var show: Boolean
)
