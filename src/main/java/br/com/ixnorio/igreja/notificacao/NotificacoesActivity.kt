/*
 * Shows the list of notifications from igrejaViewModel.notificacoes and reacts to taps on them. A
 * tapped item is routed by its related entity type. News and events store the id in
 * Prefs.onCLickID and open their screen, and cultos first fetch the service to choose a screen.
 * Anything else, or an item without an id, opens a dialog with the full text. Leaving the screen
 * calls visualizaNotificacoes on the view model.
 */
package br.com.ixnorio.igreja.notificacao

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.cultos.AoVivoActivity
import br.com.ixnorio.igreja.eventos.EventoActivity
import br.com.ixnorio.igreja.igreja.SobreIgrejaActivity
import br.com.ixnorio.igreja.noticias.NoticiaActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.getPrettyPastTime
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.videos.VideoExternoActivity
import kotlinx.android.synthetic.main.activity_notificacoes.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.internals.AnkoInternals

class NotificacoesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notificacoes)

        initDarkToolbar(toolbar, getString(R.string.notificacoes_titulo))

        carregaNotificacoes()
        getNotificacoes()
    }

    private fun getNotificacoes() {
        // The spinner stays until the first LiveData emission. Each emission builds a new layout
        // manager and adapter, so the list is fully replaced rather than updated.
        progress.visibility = View.VISIBLE
        igrejaViewModel.notificacoes.observe(this, Observer<List<Notificacao>> { notificacoes ->
            if (Log.isLoggable(loggerTag, Log.INFO))
                Log.i(loggerTag, "observe notificacoes " + notificacoes)

            progress.visibility = View.GONE

            // A null or empty list both show the failure message instead of the list.
            if (notificacoes.isNullOrEmpty())
                msgFail.visibility = View.VISIBLE
            else {
                msgFail.visibility = View.GONE
                recyclerNotificacoes.apply {
                    val manager = LinearLayoutManager(this@NotificacoesActivity)
                    layoutManager = manager
                    adapter = NotificacoesAdapter(this@NotificacoesActivity,
                            notificacoes, { notificacaoClicked(it) })
                }//recycler
            }
        })
    }

    fun notificacaoClicked(notificacao: Notificacao) {
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "notficacao clicked " + notificacao)

        // Matching is by lowercase substring, and order decides ties. For example,
        // "Noticia_Evento" becomes "noticia_evento" and goes to news, because "noticia" is tested
        // first. A null entity falls through to the dialog.
        val entidade = notificacao.entidadeRelacionada?.toLowerCase()
        when {
            entidade?.contains("noticia") == true -> {
                if (notificacao.idEntidadeRelacionada != null) {
                    Prefs.onCLickID = notificacao.idEntidadeRelacionada
                    AnkoInternals.internalStartActivity(this, NoticiaActivity::class.java, arrayOf())
                } else {
                    openDialog(notificacao)
                }
            }
            entidade?.contains("evento") == true -> {
                if (notificacao.idEntidadeRelacionada != null) {
                    Prefs.onCLickID = notificacao.idEntidadeRelacionada
                    AnkoInternals.internalStartActivity(this, EventoActivity::class.java, arrayOf())
                } else {
                    openDialog(notificacao)
                }
            }
            entidade?.contains("culto") == true -> {
                if (notificacao.idEntidadeRelacionada != null) {
                    // The id was checked non-null on the line above.
                    notificacaoCultoClicked(notificacao.idEntidadeRelacionada!!)
                } else {
                    openDialog(notificacao)
                }
            }
            else -> {
                openDialog(notificacao)
            }
        }
    }

    private fun notificacaoCultoClicked(idCulto: Int) {
        val dialog = indeterminateProgressDialog(R.string.culto_loading)

        // The progress dialog is dismissed before branching, so it closes on both success and
        // failure. A null culto is treated as an error. A live culto opens AoVivoActivity when
        // there is no church info or no streaming URL, and VideoExternoActivity otherwise. A culto
        // that is not live opens SobreIgrejaActivity.
        cultosViewModel.getCulto(idCulto, { culto ->
            dialog.dismiss()
            if (culto != null) {
                if (culto.flagAoVivo) {
                    val infoIgreja = Prefs.infoIgreja
                    if (infoIgreja?.urlStreaming == null) {
                        AnkoInternals.internalStartActivity(this@NotificacoesActivity, AoVivoActivity::class.java, arrayOf())
                    } else {
                        AnkoInternals.internalStartActivity(this@NotificacoesActivity, VideoExternoActivity::class.java, arrayOf())
                    }
                } else {
                    AnkoInternals.internalStartActivity(this@NotificacoesActivity, SobreIgrejaActivity::class.java, arrayOf())
                }
            } else {
                //error
                Toast.makeText(this@NotificacoesActivity, R.string.culto_erro, Toast.LENGTH_SHORT).show()
            }
        })
    }


    private fun openDialog(notificacao: Notificacao) {
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, Unit.toString())
        val dialogView = layoutInflater.inflate(R.layout.dialog_notificacao_msg, null)
        dialogView.findViewById<TextView>(R.id.titulo).text = notificacao.titulo ?: ""
        // A missing dataCadastro, or one getPrettyPastTime cannot format, leaves the date empty.
        dialogView.findViewById<TextView>(R.id.data).text = notificacao.dataCadastro?.let { getPrettyPastTime(it, this) ?: "" }
                ?: ""
        dialogView.findViewById<TextView>(R.id.text).text = notificacao.corpo ?: ""

        // The dialog is created before the view is attached so the close button's listener can
        // capture it and dismiss it.
        val dialog = AlertDialog.Builder(this).create()
        dialogView.findViewById<ImageButton>(R.id.btnClose)
                .setOnClickListener { dialog.dismiss() }

        dialog.setView(dialogView)
        dialog.show()
    }

    override fun onDestroy() {
        // Runs on every destroy, including recreation after a configuration change, and before
        // super.onDestroy.
        igrejaViewModel.visualizaNotificacoes()
        super.onDestroy()
    }

}
