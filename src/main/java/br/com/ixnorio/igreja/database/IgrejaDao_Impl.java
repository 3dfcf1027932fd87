package br.com.ixnorio.igreja.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.ixnorio.igreja.igreja.GatewayPagamento;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IgrejaDao_Impl implements IgrejaDao {
  private final RoomDatabase __db;

  // Binds one GatewayPagamento per row through bind below and is reused by both insert methods.
  private final EntityInsertionAdapter<GatewayPagamento> __insertionAdapterOfGatewayPagamento;

  // Holds one compiled DELETE that callers acquire and must release. Both delete methods release
  // it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMetodosPagamentoDisponiveis;

  public IgrejaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGatewayPagamento = new EntityInsertionAdapter<GatewayPagamento>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, leaving the database to choose the key. Because
        // of OR REPLACE, a nonzero id that conflicts with an existing row replaces that row
        // instead of failing. For example, id 0 inserts a new row, while id 5 overwrites an
        // existing row 5.
        return "INSERT OR REPLACE INTO `metodos` (`id`,`codigoMetodoPagamento`,`descricaoMetodoPagamento`,`idGatewayPagamento`,`chavePublicaGatewayPagamento`,`valorTaxaFixaTransacao`,`percentualTaxaVariavel`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatewayPagamento value) {
        // Parameter indexes follow the column list in the query, 1 through 7, so reordering
        // columns there means renumbering every bind here.
        stmt.bindLong(1, value.getId());
        // The three string fields are null-checked because bindString rejects null. The int and
        // float fields are primitives and are bound directly.
        if (value.getCodigoMetodoPagamento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigoMetodoPagamento());
        }
        if (value.getDescricaoMetodoPagamento() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescricaoMetodoPagamento());
        }
        stmt.bindLong(4, value.getIdGatewayPagamento());
        if (value.getChavePublicaGatewayPagamento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChavePublicaGatewayPagamento());
        }
        // Floats are widened to double for binding. The read path narrows them back with getFloat.
        stmt.bindDouble(6, value.getValorTaxaFixaTransacao());
        stmt.bindDouble(7, value.getPercentualTaxaVariavel());
      }
    };
    this.__preparedStmtOfDeleteAllMetodosPagamentoDisponiveis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from metodos";
        return _query;
      }
    };
  }

  // Runs the whole list inside one transaction, so a failure part-way rolls back the entire batch.
  // It returns one row id per item, in list order.
  @Override
  public List<Long> insertAllMetodosPagamento(final List<GatewayPagamento> itens) {
    // Fails fast if a suspending Room transaction is active, because this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGatewayPagamento.insertAndReturnIdsList(itens);
      // If the insert throws, this line is skipped and endTransaction in finally rolls the batch
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllMetodosPagamento360(final List<GatewayPagamento> itens,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context. The result reaches the caller
    // through the continuation, not as a return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike the blocking variant, this uses insert and discards the generated ids,
          // returning Unit.
          __insertionAdapterOfGatewayPagamento.insert(itens);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAllMetodosPagamentoDisponiveis() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, in
    // finally, so it is returned to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMetodosPagamentoDisponiveis.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in metodos. The affected-row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMetodosPagamentoDisponiveis.release(_stmt);
    }
  }

  @Override
  public Object deleteAllMetodosPagamentoDisponiveis360(
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same acquire, delete, commit and release sequence as the blocking delete, but
        // on the coroutine path and without the suspending-transaction assertion.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMetodosPagamentoDisponiveis.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMetodosPagamentoDisponiveis.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<GatewayPagamento> getMetodosPagamentoDisponiveis() {
    final String _sql = "SELECT * FROM metodos";
    // Zero bind arguments, matching the parameterless query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and no cancellation signal is passed, so it stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodigoMetodoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoMetodoPagamento");
      final int _cursorIndexOfDescricaoMetodoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoMetodoPagamento");
      final int _cursorIndexOfIdGatewayPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "idGatewayPagamento");
      final int _cursorIndexOfChavePublicaGatewayPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "chavePublicaGatewayPagamento");
      final int _cursorIndexOfValorTaxaFixaTransacao = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTaxaFixaTransacao");
      final int _cursorIndexOfPercentualTaxaVariavel = CursorUtil.getColumnIndexOrThrow(_cursor, "percentualTaxaVariavel");
      // The list is presized to the row count, so adding rows never triggers a regrowth.
      final List<GatewayPagamento> _result = new ArrayList<GatewayPagamento>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GatewayPagamento _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCodigoMetodoPagamento;
        // A NULL string column comes back as null and passes straight into the constructor.
        _tmpCodigoMetodoPagamento = _cursor.getString(_cursorIndexOfCodigoMetodoPagamento);
        final String _tmpDescricaoMetodoPagamento;
        _tmpDescricaoMetodoPagamento = _cursor.getString(_cursorIndexOfDescricaoMetodoPagamento);
        final int _tmpIdGatewayPagamento;
        _tmpIdGatewayPagamento = _cursor.getInt(_cursorIndexOfIdGatewayPagamento);
        final String _tmpChavePublicaGatewayPagamento;
        _tmpChavePublicaGatewayPagamento = _cursor.getString(_cursorIndexOfChavePublicaGatewayPagamento);
        final float _tmpValorTaxaFixaTransacao;
        _tmpValorTaxaFixaTransacao = _cursor.getFloat(_cursorIndexOfValorTaxaFixaTransacao);
        final float _tmpPercentualTaxaVariavel;
        _tmpPercentualTaxaVariavel = _cursor.getFloat(_cursorIndexOfPercentualTaxaVariavel);
        // Constructor arguments follow the table's column order. Any change to the
        // GatewayPagamento constructor has to be mirrored here.
        _item = new GatewayPagamento(_tmpId,_tmpCodigoMetodoPagamento,_tmpDescricaoMetodoPagamento,_tmpIdGatewayPagamento,_tmpChavePublicaGatewayPagamento,_tmpValorTaxaFixaTransacao,_tmpPercentualTaxaVariavel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
