package br.com.ixnorio.igreja.cultos

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.api.buscar
import br.com.ixnorio.igreja.utils.Prefs

/**
 * The church's services: the weekly schedule, the live ones and one service by id. Every callback
 * runs on the main thread and gets null when the request fails; none runs after the screen is gone.
 */
class CultosViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The client is created on the first request and reused for this view model's life.
     */
    private val api by lazy { API.create() }

    /** The services now live or about to be (home pager, live list). */
    fun getAoVivo(cb: (ResponseAoVivo?) -> Unit) {
        // The token and church id are read at each call, not when the view model is created.
        buscar({ api.getAoVivo(bearer(), Prefs.idIgreja360) }, cb)
    }

    /** The weekly services; an empty list means the church has none. */
    fun getCultos(cb: (List<Culto>?) -> Unit) {
        // The envelope is unwrapped; a failed request passes null, not an empty list.
        buscar({ api.getCultos(bearer(), Prefs.idIgreja360) }) { cb(it?.cultos) }
    }

    /**
     * One service by id, within the church in Prefs.idIgreja360.
     */
    fun getCulto(id: Int, cb: (Culto?) -> Unit) {
        buscar({ api.getCulto(bearer(), id, Prefs.idIgreja360) }, cb)
    }
}
