package br.com.ixnorio.igreja.igreja

import android.graphics.drawable.Drawable
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ResponseLocaisIgrejas
import br.com.ixnorio.igreja.api.ResponseModulos
import br.com.ixnorio.igreja.api.ResponseNotificacoes
import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The API client of IgrejaRepository. */
fun ApiServiceInitializer(): API = API.create()

/** Module code that switches the member card on (Prefs.carteirinhaMembro). */
const val MODULO_CARTEIRINHA_MEMBRO = "CARTEIRINHA_MEMBRO"

/** Keeps the church's info in Prefs and hands it on when it differs from what was shown from the cache. */
class InfoIgrejaCallback(private val callback: (IgrejaInfo) -> Unit, private val cached: IgrejaInfo?) : Callback<IgrejaInfo> {
    override fun onResponse(call: Call<IgrejaInfo>, response: Response<IgrejaInfo>) {
        // An error status or an empty body changes nothing: nothing is stored and the callback
        // does not run.
        val info = response.body() ?: return
        Prefs.infoIgreja = info
        // Equality with the cached copy decides whether the screen gets the new info.
        if (info != cached) callback(info)
    }

    override fun onFailure(call: Call<IgrejaInfo>, t: Throwable) {
        t.printStackTrace()
    }
}

/** Push-service calls whose answer only matters as done: the callback runs on success. */
open class PushCallback(private val callback: () -> Unit) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Error statuses are dropped silently; only a 2xx answer runs the callback.
        if (response.isSuccessful) callback()
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        t.printStackTrace()
    }
}

class DeviceTokenPushCallback(callback: () -> Unit) : PushCallback(callback)

class SubscribeTopicPushCallback(callback: () -> Unit) : PushCallback(callback)

class UnsubscribeTopicPushCallback(callback: () -> Unit) : PushCallback(callback)

/**
 * Opening the message is only reported; nothing follows it.
 */
class MessageOpenedCallback : PushCallback({})

/** Stores the church's notifications (known ids are kept as they are, with their seen flag). */
class NotificacoesCallback(private val repository: IgrejaRepository, private val activity: BaseActivity) : Callback<ResponseNotificacoes?> {
    override fun onResponse(call: Call<ResponseNotificacoes?>, response: Response<ResponseNotificacoes?>) {
        val notificacoes = response.body()?.notificacoes ?: return
        // The DAO insert runs in the background, because Room refuses main-thread queries by
        // default.
        activity.doAsync { repository.notificacoesDao.insertAllNotificacoes(notificacoes) }
    }

    override fun onFailure(call: Call<ResponseNotificacoes?>, t: Throwable) {
        t.printStackTrace()
    }
}

class LocaisIgrejasCallback(private val callback: (List<LocalIgreja>) -> Unit) : Callback<ResponseLocaisIgrejas> {
    override fun onResponse(call: Call<ResponseLocaisIgrejas>, response: Response<ResponseLocaisIgrejas>) {
        // An error status or an empty body gives an empty list, as a failure does.
        callback(response.body()?.locais.orEmpty())
    }

    override fun onFailure(call: Call<ResponseLocaisIgrejas>, t: Throwable) {
        t.printStackTrace()
        callback(emptyList())
    }
}

/** Hands on the church's active modules and records whether the member card is one of them. */
class ModulosCallback(private val callback: (List<Modulo>) -> Unit) : Callback<ResponseModulos?> {
    override fun onResponse(call: Call<ResponseModulos?>, response: Response<ResponseModulos?>) {
        // Inactive modules are dropped before the member-card check. A failed or empty answer
        // leaves the previous Prefs value and calls nothing.
        val modulos = response.body()?.modulos?.filter { it.flagAtivo } ?: return
        Prefs.carteirinhaMembro = modulos.any { it.codigo == MODULO_CARTEIRINHA_MEMBRO }
        callback(modulos)
    }

    override fun onFailure(call: Call<ResponseModulos?>, t: Throwable) {
        t.printStackTrace()
    }
}

/**
 * The home menu: the stored copy is shown first; then the church's menu is fetched, its active
 * items stored in place of the old ones, their images cached, and handed on in order.
 */
fun MenuTask(
    repository: IgrejaRepository,
    callback: (List<ItemMenu>) -> Unit,
    igrejaId: Int
): AnkoAsyncContext<IgrejaRepository>.() -> Unit = {
    val guardado = repository.menuDao.getMenu()
    if (guardado.isNotEmpty()) uiThread { callback(guardado) }
    val menu = try {
        // Uses a synchronous execute because this block already runs in the background; a null at
        // any step means no menu.
        repository.apiService.getMenu(igrejaId)?.execute()?.body()?.igrejaAppMenu
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    if (menu != null) {
        // Sorted before it is stored, so the stored copy comes back in the same order next time.
        val ativos = menu.filter { it.flagAtivo }.sortedWith(OrdemMenuComparator())
        // Delete and then insert, so items dropped from the church's menu do not linger in the
        // stored copy.
        repository.menuDao.deleteAllItensMenu()
        repository.menuDao.insertAllItensMenu(ativos)
        // The callback may already have run with the stored copy, so it can run twice. The second
        // run carries the fresh menu.
        uiThread {
            repository.cacheImages(ativos)
            callback(ativos)
        }
    }
}

/** A Glide target that only loads, so that the image is in Glide's cache when a screen shows it. */
class CacheImageTarget : CustomTarget<Drawable>() {
    /**
     * The image itself is dropped here; only Glide's cache keeps it.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
    /**
     * Nothing holds the drawable, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
