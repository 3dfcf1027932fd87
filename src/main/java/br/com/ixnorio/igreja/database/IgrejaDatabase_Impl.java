/*
 * Implements the app's Room database. It creates, validates, clears and tracks four tables
 * (planos, menu, notificacoes, metodos), and hands out one shared instance of each DAO type. When
 * the database file is opened, the RoomOpenHelper built in createOpenHelper does one of two
 * things. It creates the tables and stores the identity hash, or it checks each existing table
 * against the schema it expects and reports the first mismatch. The invalidation tracker is given
 * the same four table names, so observers hear about writes to them. Each DAO is built lazily,
 * once, and receives this database, so all its statements and transactions run through it.
 */
package br.com.ixnorio.igreja.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IgrejaDatabase_Impl extends IgrejaDatabase {
  // Each DAO field is volatile so that the double-checked locking in its getter gives other
  // threads a fully built instance. Null means the DAO has not been created yet.
  private volatile PlanosDao _planosDao;

  private volatile MenuDao _menuDao;

  private volatile NotificacoesDao _notificacoesDao;

  private volatile IgrejaDao _igrejaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(7) carries the schema version. The two strings that close this constructor are the
    // expected identity hash and a legacy hash. RoomOpenHelper compares them with what
    // room_master_table holds, so the hash inserted in createAllTables must stay identical to the
    // first one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This id is declared without NOT NULL, which is why its validation entry expects notNull
        // false, while the metodos id declares NOT NULL and expects true. IF NOT EXISTS makes each
        // statement harmless when the table already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `planos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dias` TEXT NOT NULL, `horario` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu` (`id` INTEGER NOT NULL, `codigo` TEXT, `url` TEXT, `nomeIngles` TEXT, `nomePortuguesBrasil` TEXT, `nomeEspanhol` TEXT, `ordem` INTEGER NOT NULL, `image` TEXT, `flagAtivo` INTEGER NOT NULL, `flagWebView` INTEGER, `flagRequerAutenticacao` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificacoes` (`id` INTEGER NOT NULL, `dataCadastro` TEXT, `topico` TEXT, `titulo` TEXT, `corpo` TEXT, `dados` TEXT, `entidadeRelacionada` TEXT, `idEntidadeRelacionada` INTEGER, `visto` INTEGER NOT NULL, `show` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metodos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codigoMetodoPagamento` TEXT NOT NULL, `descricaoMetodoPagamento` TEXT, `idGatewayPagamento` INTEGER NOT NULL, `chavePublicaGatewayPagamento` TEXT, `valorTaxaFixaTransacao` REAL NOT NULL, `percentualTaxaVariavel` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id overwrites the stored hash instead of adding a row, so
        // running this again still leaves a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10d9d2d69340bf39d19f874d146b7659')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped first, and only then is each registered callback told about the
        // destructive migration. mCallbacks may be null when no callbacks were registered, hence
        // the guard.
        _db.execSQL("DROP TABLE IF EXISTS `planos`");
        _db.execSQL("DROP TABLE IF EXISTS `menu`");
        _db.execSQL("DROP TABLE IF EXISTS `notificacoes`");
        _db.execSQL("DROP TABLE IF EXISTS `metodos`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This method only forwards to user callbacks; the tables themselves are created in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and the invalidation tracker is initialised before any user callback
        // runs, so a callback that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS content-sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, declared type, notNull, primary-key position (1 for the only
        // key column, 0 otherwise) and default value. The whole TableInfo is compared with what
        // TableInfo.read finds. Changing a CREATE TABLE statement without updating its map here
        // therefore fails validation on every open.
        final HashMap<String, TableInfo.Column> _columnsPlanos = new HashMap<String, TableInfo.Column>(3);
        _columnsPlanos.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanos.put("dias", new TableInfo.Column("dias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanos.put("horario", new TableInfo.Column("horario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanos = new TableInfo("planos", _columnsPlanos, _foreignKeysPlanos, _indicesPlanos);
        final TableInfo _existingPlanos = TableInfo.read(_db, "planos");
        // Checking stops at the first table that differs. The message names the table, its entity
        // class and both the expected and the found schema; tables after it are not checked.
        if (!_infoPlanos.equals(_existingPlanos)) {
          return new RoomOpenHelper.ValidationResult(false, "planos(br.com.ixnorio.igreja.plano.Plano).\n"
                  + " Expected:\n" + _infoPlanos + "\n"
                  + " Found:\n" + _existingPlanos);
        }
        final HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(11);
        _columnsMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("nomeIngles", new TableInfo.Column("nomeIngles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("nomePortuguesBrasil", new TableInfo.Column("nomePortuguesBrasil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("nomeEspanhol", new TableInfo.Column("nomeEspanhol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("flagAtivo", new TableInfo.Column("flagAtivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("flagWebView", new TableInfo.Column("flagWebView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenu.put("flagRequerAutenticacao", new TableInfo.Column("flagRequerAutenticacao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenu = new TableInfo("menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
        final TableInfo _existingMenu = TableInfo.read(_db, "menu");
        if (!_infoMenu.equals(_existingMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "menu(br.com.ixnorio.igreja.main.ItemMenu).\n"
                  + " Expected:\n" + _infoMenu + "\n"
                  + " Found:\n" + _existingMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificacoes = new HashMap<String, TableInfo.Column>(10);
        _columnsNotificacoes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("dataCadastro", new TableInfo.Column("dataCadastro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("topico", new TableInfo.Column("topico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("titulo", new TableInfo.Column("titulo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("corpo", new TableInfo.Column("corpo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("dados", new TableInfo.Column("dados", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("entidadeRelacionada", new TableInfo.Column("entidadeRelacionada", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("idEntidadeRelacionada", new TableInfo.Column("idEntidadeRelacionada", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("visto", new TableInfo.Column("visto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificacoes.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificacoes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificacoes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificacoes = new TableInfo("notificacoes", _columnsNotificacoes, _foreignKeysNotificacoes, _indicesNotificacoes);
        final TableInfo _existingNotificacoes = TableInfo.read(_db, "notificacoes");
        if (!_infoNotificacoes.equals(_existingNotificacoes)) {
          return new RoomOpenHelper.ValidationResult(false, "notificacoes(br.com.ixnorio.igreja.notificacao.Notificacao).\n"
                  + " Expected:\n" + _infoNotificacoes + "\n"
                  + " Found:\n" + _existingNotificacoes);
        }
        // metodos is the only table whose AUTOINCREMENT key also says NOT NULL, so its id expects
        // notNull true, unlike planos. The two fee columns are REAL and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMetodos = new HashMap<String, TableInfo.Column>(7);
        _columnsMetodos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetodos.put("codigoMetodoPagamento", new TableInfo.Column("codigoMetodoPagamento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetodos.put("descricaoMetodoPagamento", new TableInfo.Column("descricaoMetodoPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetodos.put("idGatewayPagamento", new TableInfo.Column("idGatewayPagamento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetodos.put("chavePublicaGatewayPagamento", new TableInfo.Column("chavePublicaGatewayPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetodos.put("valorTaxaFixaTransacao", new TableInfo.Column("valorTaxaFixaTransacao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetodos.put("percentualTaxaVariavel", new TableInfo.Column("percentualTaxaVariavel", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetodos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetodos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetodos = new TableInfo("metodos", _columnsMetodos, _foreignKeysMetodos, _indicesMetodos);
        final TableInfo _existingMetodos = TableInfo.read(_db, "metodos");
        if (!_infoMetodos.equals(_existingMetodos)) {
          return new RoomOpenHelper.ValidationResult(false, "metodos(br.com.ixnorio.igreja.igreja.GatewayPagamento).\n"
                  + " Expected:\n" + _infoMetodos + "\n"
                  + " Found:\n" + _existingMetodos);
        }
        // This is reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "10d9d2d69340bf39d19f874d146b7659", "9fd644f91a87917e676f29aa78075980");
    // The helper configuration carries the context and database name from the Room configuration
    // plus the callback built above. The factory in that configuration chooses the concrete SQLite
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The table names listed
    // must match those created above, or writes to a table would not notify its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "planos","menu","notificacoes","metodos");
  }

  @Override
  public void clearAllTables() {
    // The method refuses the main thread because the deletes, checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs commit or roll back together. No foreign keys are declared, so their
      // order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `planos`");
      _db.execSQL("DELETE FROM `menu`");
      _db.execSQL("DELETE FROM `notificacoes`");
      _db.execSQL("DELETE FROM `metodos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even when a DELETE threw. The cursor is closed at once
      // because only the checkpoint's side effect matters. VACUUM is skipped while a transaction
      // is still open, for example an outer one begun by the caller, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlanosDao planosDao() {
    // The unsynchronized read serves the common case. The second null check, inside the lock,
    // stops two threads that both saw null from each building an instance.
    if (_planosDao != null) {
      return _planosDao;
    } else {
      synchronized(this) {
        if(_planosDao == null) {
          _planosDao = new PlanosDao_Impl(this);
        }
        return _planosDao;
      }
    }
  }

  @Override
  public MenuDao menuDao() {
    // Same lazy, once-per-database creation as planosDao.
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  @Override
  public NotificacoesDao notificacoesDao() {
    // Same lazy, once-per-database creation as planosDao.
    if (_notificacoesDao != null) {
      return _notificacoesDao;
    } else {
      synchronized(this) {
        if(_notificacoesDao == null) {
          _notificacoesDao = new NotificacoesDao_Impl(this);
        }
        return _notificacoesDao;
      }
    }
  }

  @Override
  public IgrejaDao igrejaDao() {
    // Same lazy, once-per-database creation as planosDao.
    if (_igrejaDao != null) {
      return _igrejaDao;
    } else {
      synchronized(this) {
        if(_igrejaDao == null) {
          _igrejaDao = new IgrejaDao_Impl(this);
        }
        return _igrejaDao;
      }
    }
  }
}
