/*
 * Stores and reads Plano rows in the `planos` table, whose columns are id, dias and horario. The
 * constructor builds three statement adapters over one RoomDatabase, and each adapter binds a
 * Plano's fields to SQL placeholders. addPlano, deletePlano and updatePlano each run one of those
 * adapters inside its own transaction. The dias list passes to and from text through a single
 * shared IntListConverter. getPlanos returns an observable list that is queried again whenever the
 * table changes, while getPlano runs one blocking lookup by id.
 */
package br.com.ixnorio.igreja.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.ixnorio.igreja.plano.Plano;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanosDao_Impl implements PlanosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Plano> __insertionAdapterOfPlano;

  private final EntityDeletionOrUpdateAdapter<Plano> __deletionAdapterOfPlano;

  private final EntityDeletionOrUpdateAdapter<Plano> __updateAdapterOfPlano;

  // The insert and update binders and both read paths share this one converter, so a list is
  // written and read back through the same instance.
  private final IntListConverter __intListConverter = new IntListConverter();

  public PlanosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlano = new EntityInsertionAdapter<Plano>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose id already exists fail instead of replacing the row, and
        // that failure leaves addPlano's transaction uncommitted.
        return "INSERT OR ABORT INTO `planos` (`id`,`dias`,`horario`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plano value) {
        // A null id is bound as SQL NULL rather than unboxed, and the row id that results is what
        // addPlano returns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The converter's result is checked for null so that a missing text form is stored as NULL
        // instead of being passed to bindString.
        final String _tmp = __intListConverter.listToString(value.getDias());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getHorario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHorario());
        }
      }
    };
    this.__deletionAdapterOfPlano = new EntityDeletionOrUpdateAdapter<Plano>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed Plano have no effect on
        // which row is removed.
        return "DELETE FROM `planos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plano value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPlano = new EntityDeletionOrUpdateAdapter<Plano>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and again at placeholder 4 for the WHERE
        // clause, so the update finds the row by its current id and writes that same id back.
        return "UPDATE OR ABORT `planos` SET `id` = ?,`dias` = ?,`horario` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plano value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp = __intListConverter.listToString(value.getDias());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getHorario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHorario());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public long addPlano(final Plano plano) {
    // The assertion rejects calls made from inside a suspending transaction. The transaction
    // commits only if setTransactionSuccessful is reached, so an exception from the insert lets
    // endTransaction discard the change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlano.insertAndReturnId(plano);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlano(final Plano plano) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches. When no row matches, the DELETE changes nothing.
      __deletionAdapterOfPlano.handle(plano);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlano(final Plano plano) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlano.handle(plano);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Plano>> getPlanos() {
    final String _sql = "SELECT * FROM planos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable whenever the invalidation tracker reports a change to
    // planos, and false means the query is not wrapped in a transaction. The statement is acquired
    // once and reused on every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"planos"}, false, new Callable<List<Plano>>() {
      @Override
      public List<Plano> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
          final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
          // The list is sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<Plano> _result = new ArrayList<Plano>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plano _item;
            final Integer _tmpId;
            // The NULL check keeps a NULL id as null in the Plano instead of reading it as a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final List<Integer> _tmpDias;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDias);
            _tmpDias = __intListConverter.stringToList(_tmp);
            final String _tmpHorario;
            _tmpHorario = _cursor.getString(_cursorIndexOfHorario);
            _item = new Plano(_tmpId,_tmpDias,_tmpHorario);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, because every
        // refresh needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Plano getPlano(final int id) {
    final String _sql = "SELECT * FROM planos WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread and blocks it until the cursor returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
      final Plano _result;
      // Only the first matching row is mapped. When no row has this id, the method returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final List<Integer> _tmpDias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDias);
        _tmpDias = __intListConverter.stringToList(_tmp);
        final String _tmpHorario;
        _tmpHorario = _cursor.getString(_cursorIndexOfHorario);
        _result = new Plano(_tmpId,_tmpDias,_tmpHorario);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This query runs once, so both the cursor and the pooled statement are released here,
      // unlike in getPlanos.
      _cursor.close();
      _statement.release();
    }
  }
}
