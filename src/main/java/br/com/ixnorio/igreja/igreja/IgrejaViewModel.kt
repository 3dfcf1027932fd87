/*
 * Forwards every call from the screens to a single IgrejaRepository built from the Application.
 * The repository's results come back through callbacks that are passed along unchanged, and
 * notifications are exposed as LiveData taken from the repository. Nothing is computed or cached
 * at this level.
 */
package br.com.ixnorio.igreja.igreja

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.notificacao.Notificacao
import br.com.ixnorio.igreja.utils.BaseActivity

class IgrejaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built with the Application rather than an activity context, so the repository is tied to
     * this ViewModel's lifetime and not to any one screen.
     */
    private var repository = IgrejaRepository(application)
    /**
     * Read once at construction: this is the repository's own LiveData object, not a copy.
     */
    val notificacoes: LiveData<List<Notificacao>> = repository.notificacoes

    /**
     * The repository takes the callback first and the id second, the reverse of this method's
     * order.
     */
    fun getIgrejaInfo(igrejaId: Int, callback: (IgrejaInfo) -> Unit) {
        repository.getInfoIgreja(callback, igrejaId)
    }

    fun setDeviceTokenPush(token: String, callback: () -> Unit) {
        repository.setDeviceTokenPush(token, callback)
    }

    fun registerDeviceInstallation() {
        repository.registerDeviceInstallation()
    }

    fun subscribeTopicPush(token: String, topic: String, callback: () -> Unit) {
        repository.subscribeTopicPush(token, topic, callback)
    }

    fun unsubscribeTopicPush(token: String, topic: String, callback: () -> Unit) {
        repository.unsubscribeTopicPush(token, topic, callback)
    }

    fun sendMessageOpened(messageId: String) {
        repository.sendMessageOpened(messageId)
    }

    fun getMenu(igrejaId: Int, callback: (List<ItemMenu>) -> Unit) {
        repository.getMenu(callback, igrejaId)
    }

    fun carregaNotificacoes(activity: BaseActivity) {
        repository.carregaNotificacoes(activity)
    }

    fun visualizaNotificacoes() {
        repository.visualizaNotificacoes()
    }

    fun atualizaMetodosPagamento(idIgreja: Int) {
        repository.atualizaMetodosPagamento(idIgreja)
    }

    /**
     * Unlike the other getters here, the callback's list is nullable, so callers must handle null.
     */
    fun getMetodosPagamento(callback: (List<GatewayPagamento>?) -> Unit) {
        repository.getMetodosPagamento(callback)
    }

    fun getLocaisIgrejas(igrejaId: Int, callback: (List<LocalIgreja>) -> Unit) {
        repository.getLocaisIgrejas(callback, igrejaId)
    }

    fun getModulos(igrejaId: Int, callback: (List<Modulo>) -> Unit) {
        repository.getModulos(callback, igrejaId)
    }
}
