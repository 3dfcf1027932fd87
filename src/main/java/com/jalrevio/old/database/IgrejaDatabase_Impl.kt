/*
 * Builds the Room database for four tables: menu, notificacoes, metodos and sermon_note.
 * createOpenHelper attaches a RoomOpenHelper delegate at schema version 1 to a
 * FrameworkSQLiteOpenHelper. The delegate's createAllTables, dropAllTables and onValidateSchema
 * must all describe the same four tables with matching columns, or validation fails when the
 * database opens. createInvalidationTracker registers those four table names for change tracking,
 * and clearAllTables empties them inside one transaction. Each DAO is created on its first
 * request, given this database instance, and reused on later requests.
 */
package com.jalrevio.old.database

import androidx.compose.animation.c_2
import androidx.room.DatabaseConfiguration
import androidx.room.E_2
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.jalrevio.old.database.dao.IgrejaDao
import com.jalrevio.old.database.dao.IgrejaDao_Impl
import com.jalrevio.old.database.dao.MenuDao
import com.jalrevio.old.database.dao.MenuDao_Impl
import com.jalrevio.old.database.dao.NotificacoesDao
import com.jalrevio.old.database.dao.NotificacoesDao_Impl
import com.jalrevio.old.database.dao.SermonDao
import com.jalrevio.old.database.dao.SermonDao_Impl

import i1.f_2

import l0.UrlBuilder

import l1.a_2
import l1.b_2

class IgrejaDatabase_Impl : IgrejaDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to menuDao() still produce
     * a single MenuDao_Impl bound to this instance; the three DAO fields below follow the same
     * rule.
     */
    private val _menuDao: Lazy<MenuDao> = lazy {
        MenuDao_Impl(this)
    }
    private val _notificacoesDao: Lazy<NotificacoesDao> = lazy {
        NotificacoesDao_Impl(this)
    }
    private val _igrejaDao: Lazy<IgrejaDao> = lazy {
        IgrejaDao_Impl(this)
    }
    private val _sermonDao: Lazy<SermonDao> = lazy {
        SermonDao_Impl(this)
    }
    public override fun createOpenHelper(config: DatabaseConfiguration): b_2 {
        // The 1 passed to Delegate is the schema version. The first string at the end of this
        // constructor call is the same literal that createAllTables writes into room_master_table,
        // and the two must be changed together.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: a_2) {
                // Every statement uses IF NOT EXISTS, so running it against a file that already
                // has these tables leaves them and their rows untouched. Column names, types and
                // NOT NULL flags here must match the expectations built in onValidateSchema below.
                db.i("CREATE TABLE IF NOT EXISTS `menu` (`id` INTEGER NOT NULL, `codigo` TEXT, `url` TEXT, `nomeIngles` TEXT, `nomePortuguesBrasil` TEXT, `nomeEspanhol` TEXT, `ordem` INTEGER NOT NULL, `image` TEXT, `flagAtivo` INTEGER NOT NULL, `flagWebView` INTEGER, `flagRequerAutenticacao` INTEGER, PRIMARY KEY(`id`))")
                db.i("CREATE TABLE IF NOT EXISTS `notificacoes` (`id` INTEGER NOT NULL, `dataCadastro` TEXT, `dataUltimaAlteracao` TEXT, `topico` TEXT, `titulo` TEXT, `corpo` TEXT, `dados` TEXT, `entidadeRelacionada` TEXT, `idEntidadeRelacionada` INTEGER, `visto` INTEGER NOT NULL, `show` INTEGER NOT NULL, `tipo` TEXT, PRIMARY KEY(`id`))")
                // metodos and sermon_note get their ids from AUTOINCREMENT, while menu and
                // notificacoes take ids supplied on insert; in sermon_note the id is declared
                // seventh, not first.
                db.i("CREATE TABLE IF NOT EXISTS `metodos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codigoMetodoPagamento` TEXT NOT NULL, `descricaoMetodoPagamento` TEXT, `idGatewayPagamento` INTEGER NOT NULL, `chavePublicaGatewayPagamento` TEXT, `valorTaxaFixaTransacao` REAL NOT NULL, `percentualTaxaVariavel` REAL NOT NULL)")
                db.i("CREATE TABLE IF NOT EXISTS `sermon_note` (`titulo` TEXT NOT NULL, `texto` TEXT NOT NULL, `dataUltimaAlteracao` TEXT NOT NULL, `dataCadastro` TEXT NOT NULL, `sincronizado` INTEGER NOT NULL, `deletado` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cultoAoVivoId` TEXT NOT NULL)")
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps room_master_table at one row however often
                // this runs, storing the identity string checked against the one passed to
                // RoomOpenHelper.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd31bd171498b2aa2ea6801f2fd9961a5')")
            }

            // Only the four data tables are dropped; room_master_table and its stored identity row
            // stay in place.
            public override fun dropAllTables(db: a_2) {
                db.i("DROP TABLE IF EXISTS `menu`")
                db.i("DROP TABLE IF EXISTS `notificacoes`")
                db.i("DROP TABLE IF EXISTS `metodos`")
                db.i("DROP TABLE IF EXISTS `sermon_note`")
                val _callbacks: List<*>? = mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Any registered callback ends in an exception.
                    if (_iterator.hasNext()) {
                        throw UrlBuilder.errorFor(_iterator)
                    }
                }
            }

            public override fun onCreate(db: a_2) {
                val _callbacks: List<*>? = mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Any registered callback ends in an exception.
                    if (_iterator.hasNext()) {
                        c_2.y(_iterator.next())
                        throw NullPointerException()
                    }
                }
            }

            public override fun onOpen(db: a_2) {
                // The opened handle is stored in mDatabase before the invalidation tracker is
                // initialised with it and before any callbacks are looked at.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<*>? = mCallbacks
                if (_callbacks != null) {
                    val _iterator = _callbacks.iterator()
                    // Any registered callback ends in an exception.
                    if (_iterator.hasNext()) {
                        c_2.y(_iterator.next())
                        throw NullPointerException()
                    }
                }
            }

            public override fun onPreMigrate(db: a_2) {
                a.a_2.x(db)
            }

            public override fun onPostMigrate(db: a_2) {
            }

            // Tables are checked in the order menu, notificacoes, metodos, sermon_note, and the
            // method returns at the first mismatch, so a fault in menu hides any fault in the
            // later tables.
            public override fun onValidateSchema(db: a_2): E_2 {
                // The map capacity equals the column count (11 for menu). In each i1.b_2 the first
                // argument is 1 only for id, the primary key column, and the fourth is true
                // exactly for NOT NULL columns: ordem is INTEGER NOT NULL and gets true,
                // flagWebView is nullable INTEGER and gets false.
                val _columnsMenu: HashMap<String, i1.b_2> = HashMap<String, i1.b_2>(11)
                _columnsMenu.put("id", i1.b_2(1, "id", 1, true, "INTEGER", null))
                _columnsMenu.put("codigo", i1.b_2(0, "codigo", 1, false, "TEXT", null))
                _columnsMenu.put("url", i1.b_2(0, "url", 1, false, "TEXT", null))
                _columnsMenu.put("nomeIngles", i1.b_2(0, "nomeIngles", 1, false, "TEXT", null))
                _columnsMenu.put("nomePortuguesBrasil",
                        i1.b_2(0, "nomePortuguesBrasil", 1, false, "TEXT", null))
                _columnsMenu.put("nomeEspanhol", i1.b_2(0, "nomeEspanhol", 1, false, "TEXT", null))
                _columnsMenu.put("ordem", i1.b_2(0, "ordem", 1, true, "INTEGER", null))
                _columnsMenu.put("image", i1.b_2(0, "image", 1, false, "TEXT", null))
                _columnsMenu.put("flagAtivo", i1.b_2(0, "flagAtivo", 1, true, "INTEGER", null))
                _columnsMenu.put("flagWebView", i1.b_2(0, "flagWebView", 1, false, "INTEGER", null))
                _columnsMenu.put("flagRequerAutenticacao",
                        i1.b_2(0, "flagRequerAutenticacao", 1, false, "INTEGER", null))
                // The sets are empty because the CREATE statement for menu declares no foreign
                // keys and no indices; adding either there requires adding it here too.
                val _foreignKeysMenu: HashSet<Nothing> = HashSet<Nothing>(0)
                val _indicesMenu: HashSet<Nothing> = HashSet<Nothing>(0)
                val _infoMenu: f_2 = f_2("menu", _columnsMenu, _foreignKeysMenu, _indicesMenu)
                // The expected description is compared by equals with the one f_2.a derives from
                // the live database for the same table name.
                val _existingMenu: f_2 = f_2.a(db, "menu")
                if (!_infoMenu.equals(_existingMenu)) {
                    // The failure carries the Room entity class name plus the expected and found
                    // descriptions as text, with false as the second argument.
                    return E_2("menu(com.jalrevio.old.activities.main.ItemMenu).\n"
                                    + " Expected:\n" + _infoMenu + "\n"
                                    + " Found:\n" + _existingMenu, false)
                }
                // Twelve columns; visto and show are the only NOT NULL columns besides id, so only
                // those three pass true in the fourth position.
                val _columnsNotificacoes: HashMap<String, i1.b_2> = HashMap<String, i1.b_2>(12)
                _columnsNotificacoes.put("id", i1.b_2(1, "id", 1, true, "INTEGER", null))
                _columnsNotificacoes.put("dataCadastro",
                        i1.b_2(0, "dataCadastro", 1, false, "TEXT", null))
                _columnsNotificacoes.put("dataUltimaAlteracao",
                        i1.b_2(0, "dataUltimaAlteracao", 1, false, "TEXT", null))
                _columnsNotificacoes.put("topico", i1.b_2(0, "topico", 1, false, "TEXT", null))
                _columnsNotificacoes.put("titulo", i1.b_2(0, "titulo", 1, false, "TEXT", null))
                _columnsNotificacoes.put("corpo", i1.b_2(0, "corpo", 1, false, "TEXT", null))
                _columnsNotificacoes.put("dados", i1.b_2(0, "dados", 1, false, "TEXT", null))
                _columnsNotificacoes.put("entidadeRelacionada",
                        i1.b_2(0, "entidadeRelacionada", 1, false, "TEXT", null))
                _columnsNotificacoes.put("idEntidadeRelacionada",
                        i1.b_2(0, "idEntidadeRelacionada", 1, false, "INTEGER", null))
                _columnsNotificacoes.put("visto", i1.b_2(0, "visto", 1, true, "INTEGER", null))
                _columnsNotificacoes.put("show", i1.b_2(0, "show", 1, true, "INTEGER", null))
                _columnsNotificacoes.put("tipo", i1.b_2(0, "tipo", 1, false, "TEXT", null))
                val _foreignKeysNotificacoes: HashSet<Nothing> = HashSet<Nothing>(0)
                val _indicesNotificacoes: HashSet<Nothing> = HashSet<Nothing>(0)
                val _infoNotificacoes: f_2 = f_2("notificacoes", _columnsNotificacoes, _foreignKeysNotificacoes,
                        _indicesNotificacoes)
                val _existingNotificacoes: f_2 = f_2.a(db, "notificacoes")
                if (!_infoNotificacoes.equals(_existingNotificacoes)) {
                    return E_2("notificacoes(com.jalrevio.old.activities.notificacao.Notificacao).\n"
                                    + " Expected:\n" + _infoNotificacoes + "\n"
                                    + " Found:\n" + _existingNotificacoes, false)
                }
                // In metodos, codigoMetodoPagamento is TEXT NOT NULL and passes true, while
                // descricaoMetodoPagamento is nullable and passes false; the two fee columns are
                // REAL NOT NULL.
                val _columnsMetodos: HashMap<String, i1.b_2> = HashMap<String, i1.b_2>(7)
                _columnsMetodos.put("id", i1.b_2(1, "id", 1, true, "INTEGER", null))
                _columnsMetodos.put("codigoMetodoPagamento",
                        i1.b_2(0, "codigoMetodoPagamento", 1, true, "TEXT", null))
                _columnsMetodos.put("descricaoMetodoPagamento",
                        i1.b_2(0, "descricaoMetodoPagamento", 1, false, "TEXT", null))
                _columnsMetodos.put("idGatewayPagamento",
                        i1.b_2(0, "idGatewayPagamento", 1, true, "INTEGER", null))
                _columnsMetodos.put("chavePublicaGatewayPagamento",
                        i1.b_2(0, "chavePublicaGatewayPagamento", 1, false, "TEXT", null))
                _columnsMetodos.put("valorTaxaFixaTransacao",
                        i1.b_2(0, "valorTaxaFixaTransacao", 1, true, "REAL", null))
                _columnsMetodos.put("percentualTaxaVariavel",
                        i1.b_2(0, "percentualTaxaVariavel", 1, true, "REAL", null))
                val _foreignKeysMetodos: HashSet<Nothing> = HashSet<Nothing>(0)
                val _indicesMetodos: HashSet<Nothing> = HashSet<Nothing>(0)
                val _infoMetodos: f_2 = f_2("metodos", _columnsMetodos, _foreignKeysMetodos, _indicesMetodos)
                val _existingMetodos: f_2 = f_2.a(db, "metodos")
                if (!_infoMetodos.equals(_existingMetodos)) {
                    return E_2("metodos(com.jalrevio.old.activities.igreja.GatewayPagamento).\n"
                                    + " Expected:\n" + _infoMetodos + "\n"
                                    + " Found:\n" + _existingMetodos, false)
                }
                // Every sermon_note column is NOT NULL, so all eight entries pass true in the
                // fourth position, and only id passes 1 first.
                val _columnsSermonNote: HashMap<String, i1.b_2> = HashMap<String, i1.b_2>(8)
                _columnsSermonNote.put("titulo", i1.b_2(0, "titulo", 1, true, "TEXT", null))
                _columnsSermonNote.put("texto", i1.b_2(0, "texto", 1, true, "TEXT", null))
                _columnsSermonNote.put("dataUltimaAlteracao",
                        i1.b_2(0, "dataUltimaAlteracao", 1, true, "TEXT", null))
                _columnsSermonNote.put("dataCadastro", i1.b_2(0, "dataCadastro", 1, true, "TEXT", null))
                _columnsSermonNote.put("sincronizado",
                        i1.b_2(0, "sincronizado", 1, true, "INTEGER", null))
                _columnsSermonNote.put("deletado", i1.b_2(0, "deletado", 1, true, "INTEGER", null))
                _columnsSermonNote.put("id", i1.b_2(1, "id", 1, true, "INTEGER", null))
                _columnsSermonNote.put("cultoAoVivoId",
                        i1.b_2(0, "cultoAoVivoId", 1, true, "TEXT", null))
                val _foreignKeysSermonNote: HashSet<Nothing> = HashSet<Nothing>(0)
                val _indicesSermonNote: HashSet<Nothing> = HashSet<Nothing>(0)
                val _infoSermonNote: f_2 = f_2("sermon_note", _columnsSermonNote, _foreignKeysSermonNote, _indicesSermonNote)
                val _existingSermonNote: f_2 = f_2.a(db, "sermon_note")
                if (!_infoSermonNote.equals(_existingSermonNote)) {
                    return E_2("sermon_note(com.jalrevio.old.activities.conta.contausuario.notes.SermonNote).\n"
                                    + " Expected:\n" + _infoSermonNote + "\n"
                                    + " Found:\n" + _existingSermonNote, false)
                }
                // Reached only when all four tables match their expected descriptions; the message
                // is null and the flag is true.
                return E_2(null, true)
            }
        }, "d31bd171498b2aa2ea6801f2fd9961a5", "416e44967b560c959030d59e71c6deff")
        // clearAllTables casts openHelper back to FrameworkSQLiteOpenHelper, so returning any
        // other helper type here would make that cast throw.
        val _helper: b_2 = FrameworkSQLiteOpenHelper(config.context, config.name, _openCallback)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // The trailing names must cover every table created above. The shadow-table and view maps
        // stay empty because the schema creates no views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu", "notificacoes","metodos","sermon_note")
    }

    public override fun clearAllTables() {
        // Called before any work, so a call on the main thread fails before a transaction opens.
        super.assertNotMainThread()
        val _db: a_2 = (super.openHelper as FrameworkSQLiteOpenHelper).a()
        try {
            super.beginTransaction()
            // No table declares a foreign key, so these deletes can run in any order.
            _db.i("DELETE FROM `menu`")
            _db.i("DELETE FROM `notificacoes`")
            _db.i("DELETE FROM `metodos`")
            _db.i("DELETE FROM `sermon_note`")
            // If any delete throws, this line is skipped and endTransaction in the finally block
            // ends the transaction without committing, so none of the four deletes persist.
            super.setTransactionSuccessful()
        } finally {
            // Inside finally, the transaction is closed and the checkpoint runs even when a delete
            // has thrown.
            super.endTransaction()
            // The result of F is closed straight away; only the side effect of the FULL checkpoint
            // is wanted.
            _db.F("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM runs only when _db.R() returns false.
            if (!_db.R()) {
                _db.i("VACUUM")
            }
        }
    }

    /**
     * Keys are the DAO interfaces and values come from each generated DAO's getRequiredConverters,
     * one entry per DAO.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(MenuDao::class.java, MenuDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(NotificacoesDao::class.java, NotificacoesDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(IgrejaDao::class.java, IgrejaDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SermonDao::class.java, SermonDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * A new empty set is returned on each call; no auto-migration specs are declared.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
        val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
        return _autoMigrationSpecsSet
    }

    /**
     * A new empty list is returned on each call; no auto-migrations are declared for this
     * database.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>):
            List<Any> {
        val _autoMigrations: MutableList<Any> = ArrayList<Any>()
        return _autoMigrations
    }

    /**
     * Reading value builds the DAO on first call and returns the same instance afterwards, as do
     * the three accessors below.
     */
    public override fun menuDao(): MenuDao = _menuDao.value

    public override fun notificacoesDao(): NotificacoesDao = _notificacoesDao.value

    public override fun igrejaDao(): IgrejaDao = _igrejaDao.value

    public override fun sermonDao(): SermonDao = _sermonDao.value
}
