/*
 * Room access to plans. addPlano throws on a duplicate key and otherwise returns the new row id.
 * getPlanos is observable LiveData, while getPlano reads once and returns null when the id is
 * absent.
 */
package br.com.ixnorio.igreja.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.ixnorio.igreja.plano.Plano

@Dao
interface PlanosDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addPlano(plano: Plano): Long

    @Delete
    fun deletePlano(plano: Plano)

    @Update
    fun updatePlano(plano: Plano)

    @Query("SELECT * FROM planos")
    fun getPlanos(): LiveData<List<Plano>>

    @Query("SELECT * FROM planos WHERE id=:id")
    fun getPlano(id: Int): Plano?
}
