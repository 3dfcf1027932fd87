package br.com.ixnorio.igreja.noticias

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.api.buscar
import br.com.ixnorio.igreja.utils.Prefs

/**
 * The church's news. Every callback runs on the main thread and gets null when the request fails;
 * none runs after the screen is gone.
 */
class NoticiasViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on the first request, not with the ViewModel.
     */
    private val api by lazy { API.create() }

    fun getNoticias(cb: (List<Noticia>?) -> Unit) {
        // The church id is read from Prefs at each call.
        buscar({ api.getNoticias(bearer(), Prefs.idIgreja360) }, cb)
    }

    /** context is not used; it stays for the callers' signature. */
    fun getNoticia(context: Context, id: Int, cb: (Noticia?) -> Unit) {
        // id is the news item's own id, sent after the church id.
        buscar({ api.getNoticia(bearer(), Prefs.idIgreja360, id) }, cb)
    }
}
