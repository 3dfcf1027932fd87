/*
 * Room queries for the cached menu. Insert replaces rows whose keys match, delete empties the
 * table, and getMenu returns items sorted by ordem.
 */
package br.com.ixnorio.igreja.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.ixnorio.igreja.main.ItemMenu

@Dao
interface MenuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllItensMenu(lista: List<ItemMenu>): List<Long>

    @Query("DELETE from menu")
    fun deleteAllItensMenu()

    @Query("SELECT * FROM menu ORDER BY ordem")
    fun getMenu(): List<ItemMenu>
}
