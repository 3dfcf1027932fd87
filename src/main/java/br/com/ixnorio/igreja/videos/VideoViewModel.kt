package br.com.ixnorio.igreja.videos

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.buscar
import br.com.ixnorio.igreja.utils.Prefs
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The church's video gallery and the playable address of a Vimeo video. Every callback runs on
 * the main thread and gets null when the request fails; none runs after the screen is gone.
 */
class VideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lazy, so the client is only built on the first request, not along with the view model.
     */
    private val api by lazy { API.create() }

    fun getVideos(cb: (List<Video>?) -> Unit) {
        // A failed request and an answer without a videos field both reach cb as null.
        buscar({ api.getVideos(Prefs.idIgreja360) }) { cb(it?.videos) }
    }

    /**
     * Reads the video's public player configuration (player.vimeo.com/video/<id>/config) and hands
     * on its HLS address, or the widest progressive MP4 when there is no HLS stream.
     */
    fun getVideoVimeoUrl(id: String, cb: (String?) -> Unit) {
        viewModelScope.launch {
            val url = try {
                withContext(Dispatchers.IO) {
                    // use closes the response body even when reading or parsing it throws.
                    api.downloadFile("https://player.vimeo.com/video/$id/config").use {
                        urlDaConfig(JsonParser.parseString(it.string()).asJsonObject)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d("VideoViewModel", "getVideoVimeoUrl: ${e.message}")
                null
            }
            cb(url)
        }
    }

    private fun urlDaConfig(config: JsonObject): String? {
        // Without request.files there is nothing to play, so the result is null.
        val files = config.getAsJsonObject("request")?.getAsJsonObject("files") ?: return null
        val hls = files.getAsJsonObject("hls")
        val cdns = hls?.getAsJsonObject("cdns")
        // The CDN named by default_cdn; if that name is missing or unknown, the first CDN listed.
        val cdn = hls?.get("default_cdn")?.asString?.let { cdns?.getAsJsonObject(it) }
            ?: cdns?.entrySet()?.firstOrNull()?.value?.asJsonObject
        // HLS is preferred. Otherwise the progressive entry with the greatest width is used, with
        // a missing width counting as 0; for example, widths 640 and 1280 pick the 1280 entry.
        return cdn?.get("url")?.asString
            ?: files.getAsJsonArray("progressive")?.map { it.asJsonObject }
                ?.maxByOrNull { it.get("width")?.asInt ?: 0 }?.get("url")?.asString
    }
}
