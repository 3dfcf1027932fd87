/*
 * Gives the app one place to fetch church data: church info, menu, notifications, sites, modules
 * and payment methods. Each one comes from the REST service, the local database DAOs or the values
 * held in Prefs. Cached data is handed to the caller first where it exists, and the network is
 * used to fill or refresh it. Push-notification calls go to a separate notification API, and each
 * one sends a header built as "key=" plus a string resource. Results come back through callbacks
 * passed in by the caller, or through the notifications LiveData from the DAO.
 */
package br.com.ixnorio.igreja.igreja

import android.content.Context

import androidx.lifecycle.LiveData

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ApiPrimeNotification
import br.com.ixnorio.igreja.api.ResponseGateways
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.notificacao.Notificacao
import br.com.ixnorio.igreja.notificacao.PushDevice
import br.com.ixnorio.igreja.notificacao.PushTopic
import br.com.ixnorio.igreja.notificacao.ResponsePrimePush
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs

import com.bumptech.glide.Glide

import java.util.UUID

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.info
import org.jetbrains.anko.uiThread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IgrejaRepository(val context: Context) : AnkoLogger {

    /**
     * Built lazily by ApiServiceInitializer, so creating a repository doesn't build the service
     * until a method first needs it.
     */
    internal val apiService: API by lazy { ApiServiceInitializer() }

    private val notificationApi = ApiPrimeNotification.create()

    private val database = LocalDB.igrejaDatabase

    internal val menuDao = database.menuDao()

    internal val notificacoesDao = database.notificacoesDao()

    internal val igrejaDao = database.igrejaDao()

    /**
     * Taken once from the DAO when the repository is built, and exposed as is for observers.
     */
    val notificacoes: LiveData<List<Notificacao>> = notificacoesDao.getNotificacoes()

    fun getInfoIgreja(callback: (IgrejaInfo) -> Unit, igrejaId: Int) {
        // The callback can run twice: at once with the church info held in Prefs, if any, and
        // again when InfoIgrejaCallback handles the network reply. InfoIgrejaCallback also
        // receives the cached value.
        val infoIgreja = Prefs.infoIgreja
        infoIgreja?.let {
            callback(it)
        }

        apiService.getInfoIgreja(igrejaId).enqueue(
            InfoIgrejaCallback(
                callback,
                infoIgreja
            )
        )
    }

    fun setDeviceTokenPush(token: String, callback: () -> Unit) {
        notificationApi.setDeviceTokenPush("key=" + context.getString(R.string.notificacao_prime_key),
            PushDevice(token)
        ).enqueue(
            DeviceTokenPushCallback(
                callback
            )
        )
    }

    fun registerDeviceInstallation() {
        // The generated id is stored in Prefs, so later calls reuse it rather than creating a new
        // one.
        if (Prefs.androidDeviceUUID == null) {
            Prefs.androidDeviceUUID = UUID.randomUUID().toString()
        }

        // Prefs is read again after the assignment, and the request goes out only if that read is
        // non-null.
        Prefs.androidDeviceUUID?.let { uuid ->
            notificationApi.registerDeviceInstallation(
                "key=" + context.getString(R.string.notificacao_prime_key),
                PushDevice(uuid))
                .enqueue(object : Callback<ResponsePrimePush> {

                    // Failure is only logged, with no retry and nothing reported to a caller.
                    override fun onFailure(call: Call<ResponsePrimePush>, t: Throwable) {
                        t.printStackTrace()
                    }

                    override fun onResponse(call: Call<ResponsePrimePush>, response: Response<ResponsePrimePush>) {
                        info("onresponse register device installation ${response.body()}")
                    }

                })
        }
    }

    fun subscribeTopicPush(token: String, topic : String, callback: () -> Unit) {
        notificationApi.addTopicPush( "key=" + context.getString(R.string.notificacao_prime_key),
            PushTopic(token, topic, true)
        ).enqueue(
            SubscribeTopicPushCallback(
                callback
            )
        )
    }

    fun unsubscribeTopicPush(token: String, topic : String, callback: () -> Unit) {
        // Uses the same endpoint as subscribing; only the third PushTopic argument, false instead
        // of true, differs.
        notificationApi.addTopicPush( "key=" + context.getString(R.string.notificacao_prime_key),
            PushTopic(token, topic, false)
        ).enqueue(
            UnsubscribeTopicPushCallback(
                callback
            )
        )
    }

    fun sendMessageOpened(messageId: String) {
        notificationApi.messageOpened("key=" + context.getString(R.string.notificacao_prime_key),
            messageId
        ).enqueue(
            MessageOpenedCallback()
        )
    }

    fun getMenu(callback: (List<ItemMenu>) -> Unit, igrejaId: Int) {

        info("getMenu")
        // MenuTask gets this repository, so it can reach the DAOs, the API and cacheImages from
        // the background thread.
        doAsync(task = MenuTask(this, callback, igrejaId))

    }

    fun getMetodosPagamento( callback: (List<GatewayPagamento>?) -> Unit) {
        // The DAO read runs off the main thread, and the callback always runs on the UI thread via
        // uiThread.
        doAsync {
            val metodosPagamentoDisponiveis = igrejaDao.getMetodosPagamentoDisponiveis()
            info("metodos disponiveis = $metodosPagamentoDisponiveis")
            uiThread {
                // Any stored rows are returned without a network call; only an empty table
                // triggers the fetch.
                if (metodosPagamentoDisponiveis.isNotEmpty()) {
                    callback(metodosPagamentoDisponiveis)
                } else {
                    // This uses the church id in Prefs, whereas atualizaMetodosPagamento takes the
                    // id as a parameter.
                    apiService.getMetodosPagamentoDisponiveis(Prefs.idIgreja360)
                        .enqueue(object : Callback<ResponseGateways> {
                            override fun onFailure(call: Call<ResponseGateways>, t: Throwable) {
                                t.printStackTrace()
                                // The callback gets null on network failure or on a null or empty
                                // list, so callers must handle null as "no methods".
                                callback(null)
                            }

                            override fun onResponse(
                                call: Call<ResponseGateways>,
                                response: Response<ResponseGateways>
                            ) {
                                val responseGateways = response.body()
                                val metodosPagamento: List<GatewayPagamento>? = responseGateways?.metodosPagamento
                                if (metodosPagamento != null && !metodosPagamento.isEmpty()) {
                                    // The caller gets the fresh list before the database is
                                    // refreshed, so a quick second call may still find old or no
                                    // rows.
                                    callback(metodosPagamento)
                                    doAsync {
                                        // Deleting first replaces the stored set; without it, old
                                        // methods would stay next to the new ones. The read-back
                                        // below is only logged.
                                        igrejaDao.deleteAllMetodosPagamentoDisponiveis()
                                        //confere o que restou no banco apos apagar
                                        val metodosDisponiveis = igrejaDao.getMetodosPagamentoDisponiveis()
                                        info("attGateway vazio $metodosDisponiveis")
                                        val insert = igrejaDao.insertAllMetodosPagamento(metodosPagamento)
                                        info("attgateway insert $insert")
                                    }
                                } else {
                                    callback(null)
                                }
                            }
                        })

                }

            }
        }
    }

    fun atualizaMetodosPagamento(idIgreja: Int) {
        apiService.getMetodosPagamentoDisponiveis(idIgreja).enqueue(object : Callback<ResponseGateways> {
            override fun onFailure(call: Call<ResponseGateways>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<ResponseGateways>, response: Response<ResponseGateways>) {
                val responseGateways = response.body()
                val metodosPagamento: List<GatewayPagamento>? = responseGateways?.metodosPagamento
                // A null body or an empty list leaves the stored methods untouched, so a bad reply
                // never wipes the table.
                if (metodosPagamento != null && !metodosPagamento.isEmpty()) {
                    doAsync {
                        igrejaDao.deleteAllMetodosPagamentoDisponiveis()
                        //confere o que restou no banco apos apagar
                        val metodosDisponiveis = igrejaDao.getMetodosPagamentoDisponiveis()
                        info("attGateway vazio $metodosDisponiveis")
                        val insert = igrejaDao.insertAllMetodosPagamento(metodosPagamento)
                        info("attgateway insert $insert")
                    }
                }
            }
        })
    }

    internal fun cacheImages(items: List<ItemMenu>) {
        // Each item's image is loaded into a CacheImageTarget so Glide fetches it ahead of
        // display; items without an image pass a null url.
        for (menu in items) {
            Glide.with(context)
                .load(menu.image?.url)
                .into(CacheImageTarget())
        }
    }

    fun carregaNotificacoes(activity: BaseActivity) {
        // The safe call means nothing is sent if getNotificacoes returns null.
        // NotificacoesCallback gets this repository and the activity to handle the reply.
        apiService.getNotificacoes("Bearer ${Prefs.token}", Prefs.idIgreja360)?.enqueue(NotificacoesCallback(this, activity))
    }

    fun visualizaNotificacoes() {
        doAsync {
            // Marks every stored notification as viewed, off the main thread; observers of
            // notificacoes read the table through the DAO.
            notificacoesDao.setTodasNotificacoesVisualizadas(true)
        }
    }

    fun getLocaisIgrejas(callback: (List<LocalIgreja>) -> Unit, igrejaId: Int) {

        apiService.getLocaisIgrejas("Bearer ${Prefs.token}", igrejaId).enqueue(LocaisIgrejasCallback(callback))

    }

    fun getModulos(callback: (List<Modulo>) -> Unit, igrejaId: Int) {
        // As in carregaNotificacoes, a null call from getModulos means no request and the callback
        // never runs.
        apiService.getModulos("Bearer ${Prefs.token}", igrejaId)?.enqueue(ModulosCallback(callback))
    }

}
