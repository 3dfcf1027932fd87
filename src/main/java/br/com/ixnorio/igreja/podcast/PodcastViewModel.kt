package br.com.ixnorio.igreja.podcast

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * The church's podcast episodes. The callback runs on the main thread and gets null when the
 * request fails; it does not run after the screen is gone.
 */
class PodcastViewModel(application: Application) : AndroidViewModel(application) {

    private val api by lazy { API.create() }

    /** With an [anchor] code the episodes come from that Anchor feed, otherwise from the church's list. */
    fun getPodcasts(anchor: String?, idIgreja: Int, cb: (List<Podcast>?) -> Unit) {
        viewModelScope.launch {
            cb(
                try {
                    val bearer = "Bearer ${Prefs.token.orEmpty()}"
                    val chamada = if (anchor != null) api.getPodcastAnchor(bearer, anchor, idIgreja)
                    else api.getPodcast(bearer, idIgreja)
                    chamada.awaitResponse().takeIf { it.isSuccessful }?.body()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.d("PodcastViewModel", "getPodcasts: ${e.message}")
                    null
                }
            )
        }
    }
}
