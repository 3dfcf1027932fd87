package br.com.ixnorio.igreja.database.local

import android.content.Context
import br.com.ixnorio.igreja.database.IgrejaDatabase

/** The app's one Room database; the Application opens it at start-up. */
object LocalDB {

    /**
     * Reading it before init has run throws, since it is lateinit.
     */
    lateinit var igrejaDatabase: IgrejaDatabase

    fun init(context: Context) {
        igrejaDatabase = IgrejaDatabase.getDatabase(context)
    }
}
