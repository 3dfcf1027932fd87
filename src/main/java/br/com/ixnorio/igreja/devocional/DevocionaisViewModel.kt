package br.com.ixnorio.igreja.devocional

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.api.buscar
import br.com.ixnorio.igreja.utils.Prefs

/**
 * The church's devotionals. Every callback runs on the main thread and gets null when the request
 * fails; none runs after the screen is gone.
 */
class DevocionaisViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The client is created on the first request and then reused.
     */
    private val api by lazy { API.create() }

    fun getDevocionais(cb: (List<Devocional>?) -> Unit) {
        // A failed request passes null, not an empty list.
        buscar({ api.getDevocinais(bearer(), Prefs.idIgreja360) }) { cb(it?.devocionais) }
    }

    fun getDevocional(id: Int, cb: (Devocional?) -> Unit) {
        // The church id comes before the devotional's id here, unlike getCulto.
        buscar({ api.getDevocional(bearer(), Prefs.idIgreja360, id) }, cb)
    }
}
