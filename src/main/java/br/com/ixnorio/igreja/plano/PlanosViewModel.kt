package br.com.ixnorio.igreja.plano

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.database.local.LocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The prayer-plan alarms kept in Room. The database is only opened on first use, since every
 * screen builds this view model. Writes run on a background thread; a failed write is logged.
 */
class PlanosViewModel(application: Application) : AndroidViewModel(application) {

    private val dao by lazy { LocalDB.igrejaDatabase.planosDao() }

    /** Every plan; Room updates it after each write. */
    val planos: LiveData<List<Plano>> by lazy { dao.getPlanos() }

    /** Saves a new plan; [cb] gets its generated id on the main thread (for the alarms), or null. */
    fun addPlano(plano: Plano, cb: (Int?) -> Unit = {}) {
        viewModelScope.launch {
            val id = gravar("addPlano") { dao.addPlano(plano).toInt() }
            // Not called if the view model is cleared first, since viewModelScope is cancelled
            // with it.
            cb(id)
        }
    }

    fun updatePlano(plano: Plano) {
        viewModelScope.launch { gravar("updatePlano") { dao.updatePlano(plano) } }
    }

    fun deletePlano(plano: Plano) {
        viewModelScope.launch { gravar("deletePlano") { dao.deletePlano(plano) } }
    }

    /**
     * Runs bloco on the IO dispatcher and turns any exception into a log line and null. Callers
     * never see the failure: addPlano passes null to cb, and update and delete drop it.
     */
    private suspend fun <T> gravar(nome: String, bloco: () -> T): T? = withContext(Dispatchers.IO) {
        try {
            bloco()
        } catch (e: Exception) {
            Log.d("PlanosViewModel", "$nome: ${e.message}")
            null
        }
    }
}
