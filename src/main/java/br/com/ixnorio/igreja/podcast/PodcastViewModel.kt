package br.com.ixnorio.igreja.podcast

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.api.buscar

/**
 * The church's podcast episodes. The callback runs on the main thread and gets null when the
 * request fails; it does not run after the screen is gone.
 */
class PodcastViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The API client is built on the first request, not with the view model.
     */
    private val api by lazy { API.create() }

    /** With an [anchor] code the episodes come from that Anchor feed, otherwise from the church's list. */
    fun getPodcasts(anchor: String?, idIgreja: Int, cb: (List<Podcast>?) -> Unit) {
        // Any non-null anchor, even an empty one, picks the Anchor feed. idIgreja is sent either
        // way.
        buscar({ if (anchor != null) api.getPodcastAnchor(bearer(), anchor, idIgreja) else api.getPodcast(bearer(), idIgreja) }, cb)
    }
}
