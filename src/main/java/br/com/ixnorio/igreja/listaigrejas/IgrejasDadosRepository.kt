/*
 * Wraps a remote API and a local DAO for one church's data: listings by organization, church info,
 * visual identity, payment methods, event tickets and events. For visual identity, the repository
 * fetches the data, compares its change hash with the one stored in Prefs, and on mismatch
 * downloads the available asset files into per-church internal storage before storing the new
 * hash. Payment methods are fetched by one call and written to the local table by another. Push
 * topics are removed through a separate notification API, created on first use.
 */
package br.com.ixnorio.igreja.listaigrejas

import android.content.Context

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ApiPrimeNotification
import br.com.ixnorio.igreja.api.IgrejaVisual
import br.com.ixnorio.igreja.api.ResponseIgrejaVisual
import br.com.ixnorio.igreja.conta.ClientesResponse
import br.com.ixnorio.igreja.database.IgrejaDao
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.eventos.Evento
import br.com.ixnorio.igreja.eventos.Ingresso
import br.com.ixnorio.igreja.igreja.GatewayPagamento
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.notificacao.PushTopic
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs

import com.google.firebase.iid.FirebaseInstanceId

import javax.inject.Inject

import okhttp3.ResponseBody

import org.jetbrains.anko.AnkoLogger

class IgrejasDadosRepository @Inject constructor(private val apiService: API) : AnkoLogger {


    /**
     * Obtained from the shared LocalDB instance when the repository is constructed, not injected.
     */
    private val igrejaDao: IgrejaDao = LocalDB.igrejaDatabase.igrejaDao()

    suspend fun getIgrejasFromOrganizacao(
        slugOrganizacao: String,
        latitude: Double? = null,
        longitude: Double? = null
    ): ClientesResponse {
        return apiService.getIgrejasFromOrganizacao(slugOrganizacao, latitude, longitude)
    }

    suspend fun getIdentidadeVisual(idIgreja: Int): ResponseIgrejaVisual {
        return apiService.getIdentidadeVisualIgreja(idIgreja)
    }

    private suspend fun downloadFile(fileUrl: String): ResponseBody {
        return apiService.downloadFile(fileUrl)
    }

    suspend fun getInfoIgreja(idIgreja: Int): IgrejaInfo {
        return apiService.getInfoIgreja360(idIgreja)
    }

    /**
     * Assets are downloaded one after another, each only when its url is present, into the
     * "assets" area under a folder named by the church id with a fixed file name. An exception
     * from any download propagates and skips the remaining assets.
     */
    suspend fun downloadIgrejaAssetsFiles(igrejaVisual: IgrejaVisual, context: Context, idIgreja: Int) {
        val util = FilesUtil()

        with(igrejaVisual) {

            imagemFundoMenu?.url?.let {
                val response = downloadFile(it)
                util.writeResponseBodyToDisk(
                    response, util.createFileInInternalStorage(
                        context, "assets", "imagemFundoMenu.jpg", idIgreja.toString()
                    )
                )
            }

            videoFundoMenu?.url?.let {
                val response = downloadFile(it)
                util.writeResponseBodyToDisk(
                    response, util.createFileInInternalStorage(
                        context, "assets", "videoFundoMenu.mp4", idIgreja.toString()
                    )
                )
            }

            logomarcaMenu?.url?.let {
                val response = downloadFile(it)
                util.writeResponseBodyToDisk(
                    response, util.createFileInInternalStorage(
                        context, "assets", "iconLogoMarcaMenu.png", idIgreja.toString()
                    )
                )
            }

            logomarcaLogin?.url?.let {
                val response = downloadFile(it)
                util.writeResponseBodyToDisk(
                    response, util.createFileInInternalStorage(
                        context, "assets", "iconLogoMarcaLogin.png", idIgreja.toString()
                    )
                )
            }


        }
    }

    suspend fun getIgrejaIdentidadeVisual(
        context: Context,
        idIgreja: Int
    ): IgrejaVisual {
        val result = getIdentidadeVisual(idIgreja).igrejaVisual
        // The key is the church id as text, so each church keeps its own hash.
        val savedHashVersion = Prefs.getIgrejaAssetsHashVersion(idIgreja.toString())

        // Assets are downloaded again only when the stored hash differs
        if (savedHashVersion != result.hashAlteracao) {
            downloadIgrejaAssetsFiles(result, context, idIgreja)
            // Stored only after every download returned, so a failed download leaves the old hash
            // and the next call tries again.
            Prefs.setIgrejaAssetsHashVersion(idIgreja.toString(), result.hashAlteracao)
        }

        return result
    }

    suspend fun getMetodosPagamento(idIgreja: Int): List<GatewayPagamento>? {
        return apiService.getMetodosPagamentoDisponiveis360(idIgreja).metodosPagamento
    }

    suspend fun atualizaMetodosDePagamento(metodosPagamento: List<GatewayPagamento>?) {
        // Null means there is nothing to sync and the table is left as is, while an empty list
        // still clears it.
        if (metodosPagamento == null) return

        // Must run before the insert, or old rows would remain next to the new ones.
        igrejaDao.deleteAllMetodosPagamentoDisponiveis360() // limpa a tabela para inserir os atuais
        igrejaDao.insertAllMetodosPagamento360(metodosPagamento)
    }

    private val apiNotification: ApiPrimeNotification by lazy {
        createApiNotification()
    }

    suspend fun unsubscribeChurchFromTopics(idIgreja: Int, pushToken: String) {
        // An id of 0 is treated as no church, and no call is made.
        if (idIgreja == 0) return
        // Without a Firebase token there is nothing to unsubscribe, so the method returns quietly.
        val token = FirebaseInstanceId.getInstance().token ?: return
        // Each topic is the prefix plus the church id, e.g. id 7 gives all7, eventos7, cultos7 and
        // noticias7, each sent with false. The calls run in sequence, so a failure stops the later
        // ones.
        apiNotification.addTopicPush360(
            "key=$pushToken", PushTopic(token, "all$idIgreja", false)
        )
        apiNotification.addTopicPush360(
            "key=$pushToken",
            PushTopic(token, "eventos$idIgreja", false)
        )
        apiNotification.addTopicPush360(
            "key=$pushToken",
            PushTopic(token, "cultos$idIgreja", false)
        )
        apiNotification.addTopicPush360(
            "key=$pushToken",
            PushTopic(token, "noticias$idIgreja", false)
        )

    }

    suspend fun getIngressosEnvento(eventoId: Int): List<Ingresso> {
        val token = "Bearer ${Prefs.token}"
        // With no stored user, the request is sent with user id 0.
        val userId = Prefs.user?.id ?: 0

        // A null list of registrations becomes an empty list.
        return apiService.getInscricoesEvento360(token, userId, eventoId).inscricoes.orEmpty()
    }

    suspend fun getEvento(eventoId: Int): Evento {
        // The church id comes from Prefs, not from the caller.
        val evento = apiService.getEvento360(Prefs.idIgreja360, eventoId)

        // Ascending by ordem, and a null list stays null.
        evento.camposDinamicos = evento.camposDinamicos?.sortedBy { it.ordem }

        // limita a quantidade disponível ao limite por usuário
        evento.tiposIngresso?.forEach {
            // For example, 50 available with a limit of 4 gives 4, and 2 available with a limit of
            // 4 gives 2. The event object is changed in place before it is returned.
            it.quantidadePodeComprar = it.quantidade.coerceAtMost(it.limitePorUsuario)
        }

        return evento
    }
}
