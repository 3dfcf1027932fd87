package br.com.ixnorio.igreja.ministerios

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.api.buscar
import br.com.ixnorio.igreja.projetos.ProjetoSocial
import br.com.ixnorio.igreja.utils.Prefs

/**
 * The church's ministries and their social projects. Every callback runs on the main thread and
 * gets null when the request fails; none runs after the screen is gone.
 */
class MinisteriosViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on the first request, not with the ViewModel.
     */
    private val api by lazy { API.create() }

    fun getMinisterios(cb: (List<Ministerio>?) -> Unit) {
        // The church id is read from Prefs at each call, so a church change applies to the next
        // request.
        buscar({ api.getMinisterios(bearer(), Prefs.idIgreja360) }, cb)
    }

    fun getMinisterio(id: Int, cb: (Ministerio?) -> Unit) {
        buscar({ api.getMinisterio(bearer(), Prefs.idIgreja360, id) }, cb)
    }

    /**
     * The social projects are fetched here, by their own id.
     */
    fun getProjetoSocial(id: Int, cb: (ProjetoSocial?) -> Unit) {
        buscar({ api.getProjetoSocial(bearer(), Prefs.idIgreja360, id) }, cb)
    }
}
