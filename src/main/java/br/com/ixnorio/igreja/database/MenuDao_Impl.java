/*
 * Maps ItemMenu objects to rows of the menu table and back, through the RoomDatabase passed in.
 * Inserts go through an EntityInsertionAdapter inside one transaction. Deleting every row reuses a
 * pooled SharedSQLiteStatement, and getMenu reads all rows ordered by ordem. The image field is
 * stored as a string that the same ImageModelConverter writes and parses. Booleans are stored as 0
 * or 1, and the two nullable flags are kept as SQL NULL, so null, true and false all survive a
 * round trip.
 */
package br.com.ixnorio.igreja.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.ixnorio.igreja.main.ItemMenu;
import br.com.ixnorio.igreja.utils.ImagemModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemMenu> __insertionAdapterOfItemMenu;

  // One converter instance serves both bind and getMenu, so the image string is written and read
  // back by the same object.
  private final ImageModelConverter __imageModelConverter = new ImageModelConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItensMenu;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemMenu = new EntityInsertionAdapter<ItemMenu>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an item whose id already exists replaces that row instead of failing.
        // The id column has no AUTOINCREMENT, so every id comes from the object itself.
        return "INSERT OR REPLACE INTO `menu` (`id`,`codigo`,`url`,`nomeIngles`,`nomePortuguesBrasil`,`nomeEspanhol`,`ordem`,`image`,`flagAtivo`,`flagWebView`,`flagRequerAutenticacao`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemMenu value) {
        // Bind positions 1 to 11 follow the column list in createQuery. Reordering one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getNomeIngles() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeIngles());
        }
        if (value.getNomePortuguesBrasil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomePortuguesBrasil());
        }
        if (value.getNomeEspanhol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNomeEspanhol());
        }
        stmt.bindLong(7, value.getOrdem());
        // When the converter returns null, the column is stored as NULL rather than as a string.
        final String _tmp = __imageModelConverter.imagemModelToString(value.getImage());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // true becomes 1 and false becomes 0, which fits the NOT NULL column.
        final int _tmp_1 = value.getFlagAtivo() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // A null flag is stored as NULL, true as 1 and false as 0, so three states are kept
        // instead of two.
        final Integer _tmp_2;
        if (value.getFlagWebView() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFlagWebView() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getFlagRequerAutenticacao() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getFlagRequerAutenticacao() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAllItensMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from menu";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAllItensMenu(List<ItemMenu> lista) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in the same order as lista. An exception before setTransactionSuccessful
      // rolls back every row inserted so far.
      final List<Long> _result = __insertionAdapterOfItemMenu.insertAndReturnIdsList(lista);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItensMenu() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the pooled statement goes back to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItensMenu.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItensMenu.release(_stmt);
    }
  }

  @Override
  public List<ItemMenu> getMenu() {
    final String _sql = "SELECT * FROM menu ORDER BY ordem";
    // The query takes 0 bind arguments. The pooled query object is released in finally, together
    // with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNomeIngles = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeIngles");
      final int _cursorIndexOfNomePortuguesBrasil = CursorUtil.getColumnIndexOrThrow(_cursor, "nomePortuguesBrasil");
      final int _cursorIndexOfNomeEspanhol = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeEspanhol");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFlagAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagAtivo");
      final int _cursorIndexOfFlagWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "flagWebView");
      final int _cursorIndexOfFlagRequerAutenticacao = CursorUtil.getColumnIndexOrThrow(_cursor, "flagRequerAutenticacao");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<ItemMenu> _result = new ArrayList<ItemMenu>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemMenu _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpNomeIngles;
        _tmpNomeIngles = _cursor.getString(_cursorIndexOfNomeIngles);
        final String _tmpNomePortuguesBrasil;
        _tmpNomePortuguesBrasil = _cursor.getString(_cursorIndexOfNomePortuguesBrasil);
        final String _tmpNomeEspanhol;
        _tmpNomeEspanhol = _cursor.getString(_cursorIndexOfNomeEspanhol);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        final ImagemModel _tmpImage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = __imageModelConverter.stringToImagemModel(_tmp);
        final boolean _tmpFlagAtivo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagAtivo);
        // Any non-zero value reads as true, so 2 gives true and 0 gives false.
        _tmpFlagAtivo = _tmp_1 != 0;
        final Boolean _tmpFlagWebView;
        final Integer _tmp_2;
        // isNull is checked first because getInt alone cannot tell a stored NULL from 0, and NULL
        // would become false. So NULL gives null, 0 gives false and 1 gives true.
        if (_cursor.isNull(_cursorIndexOfFlagWebView)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFlagWebView);
        }
        if (_tmp_2 == null) {
          _tmpFlagWebView = null;
        } else {
          _tmpFlagWebView = _tmp_2 != 0;
        }
        final Boolean _tmpFlagRequerAutenticacao;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFlagRequerAutenticacao)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfFlagRequerAutenticacao);
        }
        if (_tmp_3 == null) {
          _tmpFlagRequerAutenticacao = null;
        } else {
          _tmpFlagRequerAutenticacao = _tmp_3 != 0;
        }
        // The constructor takes the values in the same column order that bind uses.
        _item = new ItemMenu(_tmpId,_tmpCodigo,_tmpUrl,_tmpNomeIngles,_tmpNomePortuguesBrasil,_tmpNomeEspanhol,_tmpOrdem,_tmpImage,_tmpFlagAtivo,_tmpFlagWebView,_tmpFlagRequerAutenticacao);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
