/*
 * Room access to stored notifications. IGNORE skips rows whose key already exists, so a visto flag
 * set earlier survives a later insert of the same notification. The list comes back newest id
 * first, as LiveData that emits again after each update.
 */
package br.com.ixnorio.igreja.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.ixnorio.igreja.notificacao.Notificacao

@Dao
interface NotificacoesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllNotificacoes(notificacaos: List<Notificacao>)

    @Query("UPDATE notificacoes SET visto = :value WHERE id = :id")
    fun setNotificacaoVisualizada(id: Int, value: Boolean)

    @Query("UPDATE notificacoes SET visto = :value")
    fun setTodasNotificacoesVisualizadas(value: Boolean)

    @Query("SELECT * FROM notificacoes ORDER BY id DESC")
    fun getNotificacoes(): LiveData<List<Notificacao>>
}
