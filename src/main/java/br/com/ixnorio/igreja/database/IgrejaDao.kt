/*
 * Room DAO for the metodos table, which it splits into two sets by whether valorTaxaFixaTransacao
 * is null. Non-null rows are the "disponiveis" set, and null rows are the "360" set. Each set has
 * its own delete query and REPLACE insert, so a caller can clear one set without touching the
 * other.
 */
package br.com.ixnorio.igreja.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.ixnorio.igreja.igreja.GatewayPagamento

@Dao
interface  IgrejaDao {


    /**
     * REPLACE overwrites any row with the same primary key; the returned list holds the row ids of
     * the inserted rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllMetodosPagamento (itens: List<GatewayPagamento>): List<Long?>

    @Query("SELECT * FROM metodos WHERE valorTaxaFixaTransacao IS NOT NULL")
    fun getMetodosPagamentoDisponiveis(): List<GatewayPagamento>

    @Query("DELETE FROM metodos WHERE valorTaxaFixaTransacao IS NOT NULL")
    fun deleteAllMetodosPagamentoDisponiveis()

    /**
     * Suspend function, so it must be called from a coroutine; it removes only the null-fee rows.
     */
    @Query("DELETE FROM metodos WHERE valorTaxaFixaTransacao IS NULL")
    suspend fun deleteAllMetodosPagamentoDisponiveis360()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMetodosPagamento360(itens: List<GatewayPagamento?>)


}
