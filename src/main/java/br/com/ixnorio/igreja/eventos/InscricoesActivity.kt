package br.com.ixnorio.igreja.eventos

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_inscricoes.*
import org.jetbrains.anko.startActivity

/**
 * The signed-in user's registrations (started from the account screen): the events with an
 * active registration, by start date, split into those still going on and those already over.
 * A row opens the event; its ticket button opens the tickets (VerIngressoClickListener).
 */
class InscricoesActivity : BaseActivity() {

    private var inscricoes: List<Evento> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inscricoes)
        initDarkToolbar(toolbar, getString(R.string.conta_inscricoes))

        btnFiltrarAndamento.textOn = getString(R.string.inscricoes_andamento)
        btnFiltrarAndamento.textOff = getString(R.string.inscricoes_andamento)
        btnFiltrarFinalizado.textOn = getString(R.string.inscricoes_finalizadas)
        btnFiltrarFinalizado.textOff = getString(R.string.inscricoes_finalizadas)
        // The two filters act as tabs: exactly one is on.
        btnFiltrarAndamento.isChecked = true
        btnFiltrarFinalizado.isChecked = false
        btnFiltrarAndamento.setOnClickListener { filtrar(finalizados = false) }
        btnFiltrarFinalizado.setOnClickListener { filtrar(finalizados = true) }

        recyclerIngressos.layoutManager = LinearLayoutManager(this)
        carregarInscricoes()
    }

    private fun carregarInscricoes() {
        progress.visibility = View.VISIBLE
        msgFail.visibility = View.GONE
        eventoViewModel.getEventosUsuarioInscrito { eventos ->
            progress.visibility = View.GONE
            // Sorted once here; filtering keeps this order.
            inscricoes = eventos.sortedWith(EventosUsuarioDataInicioComparator())
            // Reapplies whichever filter is on, so a reload keeps the chosen tab.
            filtrar(btnFiltrarFinalizado.isChecked)
        }
    }

    private fun filtrar(finalizados: Boolean) {
        btnFiltrarAndamento.isChecked = !finalizados
        btnFiltrarFinalizado.isChecked = finalizados
        // One "now" is used for the whole list, so no event can fall into both tabs or neither
        // while the list is split.
        val agora = Date()
        val lista = inscricoes.filter { (terminou(it, agora)) == finalizados }
        recyclerIngressos.adapter = InscricoesAdapter(this, lista, abrirEvento, VerIngressoClickListener(this))
        msgFail.text = getString(if (finalizados) R.string.inscricoes_vazio_finalizadas else R.string.inscricoes_vazio)
        msgFail.visibility = if (lista.isEmpty()) View.VISIBLE else View.GONE
    }

    /** An event is over once its end (or, without one, its start) has passed; unreadable dates count as going on. */
    private fun terminou(evento: Evento, agora: Date): Boolean {
        // The zone must be written like -0300. A zone written -03:00 does not parse with Z, so
        // that event counts as still going on.
        val formato = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val fim = try {
            // An empty dataFim falls back to the start date.
            formato.parse(evento.dataFim.ifEmpty { evento.dataInicio })
        } catch (e: Exception) {
            null
        }
        // A parse failure gives null, which keeps the event under "going on".
        return fim != null && fim.before(agora)
    }

    /** The event screen reads the chosen id from Prefs, as the events list does. */
    private val abrirEvento: (Int) -> Unit = { id ->
        Prefs.onCLickID = id
        startActivity<EventoActivity>()
    }
}
