/*
 * Exposes the cell operations to screens by forwarding each call to a CelulaRepository, with
 * results returned only through the caller's callback and not through observable state. Each
 * method reorders its arguments to match the repository signature, mostly moving the church id to
 * the end after the token and callback. One repository is created with the ViewModel, and every
 * method uses it.
 */
package br.com.ixnorio.igreja.celula

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.Usuario360

class CelulaViewModel(application: Application) : AndroidViewModel(application) {

    val app = application
    val repository = CelulaRepository()

    /**
     * The callback's list is nullable; CelulasActivity treats null as a failed load.
     */
    fun getCelulas(igrejaId: Int, token: String?, callback: (List<Celula>?) -> Unit) {
        repository.getCelulas(token, callback, igrejaId)
    }

    fun getCelulasUsuario(
        usuario: Usuario?,
        user: Usuario360?,
        token: String?,
        igrejaId: Int,
        callback: (List<Celula>?) -> Unit
    ) {
        repository.getCelulasUsuario(usuario, user, token, callback, igrejaId)
    }

    /**
     * The callback receives the cell and its meetings together in a single call.
     */
    fun getDetalhesCelula(
        idCelula: Int,
        igrejaId: Int,
        token: String?,
        callback: (Celula, List<ReuniaoCelula>) -> Unit
    ) {
        repository.getDetalhesCelula(idCelula, token, callback, igrejaId)
    }

    fun getDetalhesReuniao(
        idCelula: Int,
        idReuniao: Int,
        igrejaId: Int,
        token: String?,
        callback: (ReuniaoCelula) -> Unit
    ) {
        repository.getDetalhesReuniao(idCelula, idReuniao, token, callback, igrejaId)
    }

    /**
     * Unlike the other methods, this one passes igrejaId before token, which is the order the
     * repository's getReunioes takes.
     */
    fun getReunioes(idCelula: Int, igrejaId: Int, token: String?, callback: (List<ReuniaoCelula>) -> Unit) {
        repository.getReunioes(idCelula, igrejaId, token, callback)
    }

    fun getParticipantes(idCelula: Int, igrejaId: Int, token: String?, callback: (List<Participantes>) -> Unit) {
        repository.getParticipantes(idCelula, token, callback, igrejaId)
    }

    fun solicitarParticipacaoCelula(idCelula: Int, igrejaId: Int, token: String?, callback: (Boolean, String?) -> Unit) {
        repository.solicitarParticipacaoCelula(idCelula, token, callback, igrejaId)
    }

    /**
     * Sends the filled-in ReportarReuniao for the given cell and meeting, and the callback
     * receives the resulting ReuniaoCelula.
     */
    fun getReportarReuniao(
        reuniaoCelula: ReportarReuniao,
        idCelula: Int,
        idReuniao: Int,
        igrejaId: Int,
        token: String?,
        callback: (ReuniaoCelula) -> Unit

    ) {
        repository.getReportarReuniao(reuniaoCelula, idCelula, idReuniao, token, callback, igrejaId)
    }

    /**
     * Only the church id and token are passed on; the callback receives the list of
     * EstudoReportarReuniao.
     */
    fun getEstudoReportarReuniao(
        igrejaId: Int,

        token: String?,
        callback: (List<EstudoReportarReuniao>) -> Unit

    ) {
        repository.getEstudo(token, callback, igrejaId)
    }

    fun cadastrarVisitante(
        idIgreja: Int,
        email: String?,
        nome: String?,
        telefone: String?,
        token: String?,
        callback: (Int?, String?) -> Unit
    ) {
        // The callback gets the new visitor's id, or the server's error message.
        repository.cadastraVistante(idIgreja, email, nome, telefone, token, callback)
    }
}
