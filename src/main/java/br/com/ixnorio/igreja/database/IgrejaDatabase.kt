/*
 * Defines the app's Room database at schema version 7, holding plans, menu items, notifications
 * and payment methods. getDatabase builds one shared instance on first use and returns it
 * afterwards. The builder gets a chain of migrations from version 2 through 7, so an installed
 * database upgrades step by step to the current schema. Each DAO is exposed through an abstract
 * accessor that Room implements.
 */
package br.com.ixnorio.igreja.database

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import br.com.ixnorio.igreja.igreja.GatewayPagamento
import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.notificacao.Notificacao
import br.com.ixnorio.igreja.plano.Plano

@Database(entities = arrayOf(

    Plano::class,
    ItemMenu::class,
    Notificacao::class,
    GatewayPagamento::class),
        version = 7)
@TypeConverters(ImageModelConverter::class, DateConverter::class, IntListConverter::class)

abstract class IgrejaDatabase: RoomDatabase()  {

    companion object {

        private var instance: IgrejaDatabase? = null

        /**
         * The first null check skips the lock once the instance exists. The second check, inside
         * the lock, stops two threads that both saw null from each building a database.
         * applicationContext keeps the singleton from holding onto an Activity.
         */
        fun getDatabase(context: Context): IgrejaDatabase {
            if (instance == null) {
                synchronized(IgrejaDatabase::class.java) {
                    if (instance == null) {

                        instance = Room.databaseBuilder(
                                context.applicationContext,
                                IgrejaDatabase::class.java,
                                "igrejaDatabase")

                            .addMigrations(
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5,
                                    MIGRATION_5_6,
                                    MIGRATION_6_7)

                            .build()
                    }
                }
            }
            return instance!!
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d("IgrejaDatabase", "migrate 2 3")
                // Removes the evento table together with all of its rows.
                database.execSQL("DROP TABLE evento")
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Log.d("IgrejaDatabase", "migrate 3 4")
                // This schema must match what Room derives from ItemMenu, or Room's schema check
                // fails after the migration runs.
                database.execSQL("CREATE TABLE IF NOT EXISTS `menu` (`id` INTEGER NOT NULL, `codigo` TEXT, `url` TEXT, `nomeIngles` TEXT, `nomePortuguesBrasil` TEXT, `ordem` INTEGER NOT NULL, `image` TEXT, `flagAtivo` INTEGER NOT NULL, `flagWebView` INTEGER, `flagRequerAutenticacao` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `notificacoes` (`visto` INTEGER NOT NULL, `show` INTEGER NOT NULL, `id` INTEGER NOT NULL, `dataCadastro` TEXT, `topico` TEXT, `titulo` TEXT, `corpo` TEXT, `dados` TEXT, `entidadeRelacionada` TEXT, `idEntidadeRelacionada` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        private  val MIGRATION_5_6: Migration = object  : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id is AUTOINCREMENT, so rows inserted without an id get fresh keys from
                // SQLite.
                database.execSQL("CREATE TABLE IF NOT EXISTS `metodos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codigoMetodoPagamento` TEXT NOT NULL, `descricaoMetodoPagamento` TEXT, `idGatewayPagamento` INTEGER NOT NULL, `chavePublicaGatewayPagamento` TEXT, `valorTaxaFixaTransacao` REAL NOT NULL, `percentualTaxaVariavel` REAL NOT NULL)")
            }
        }

        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Any SQLiteException from the ALTER, such as a column that already exists, is
                // printed and swallowed. The upgrade still finishes at version 7.
                try {
                    database.execSQL("ALTER TABLE `menu` ADD COLUMN `nomeEspanhol` TEXT")
                }catch (error: SQLiteException) {
                    error.printStackTrace()
                }
            }
        }
    }

    /**
     * Room generates the implementations of these DAO accessors.
     */
    abstract fun notificacoesDao(): NotificacoesDao

    abstract fun menuDao(): MenuDao

    abstract fun igrejaDao(): IgrejaDao

    abstract fun planosDao(): PlanosDao
}
