/*
 * Reads the cell from the intent once in onCreate, then fetches its meetings again on every
 * onResume and rebuilds the list adapter each time. The lider flag is not stored: it is worked out
 * from Prefs.user and the cell whenever it is read. It therefore decides the report button, the
 * adapter's leader view and what a tap does. Taps go through reuniaoClicada. It either opens the
 * meeting or, for a leader, offers a choice between its study and editing its report.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.selector
import org.jetbrains.anko.startActivity

/**
 * The meetings of the cell passed as the "celula" extra (from DetalheCelulaActivity). A tap opens a
 * meeting's study or topic (ReuniaoActivity). The cell's leader and co-leader also see each
 * meeting's state, can report a new meeting and can edit a meeting's report
 * (ReportarReuniaoActivity). The list is fetched again when the screen comes back.
 */
class ReunioesActivity : BaseActivity() {

    /**
     * Set in onCreate before anything reads it; onResume checks it is initialised before fetching.
     */
    private lateinit var celula: Celula

    /** The signed-in user leads or co-leads this cell. */
    private val lider: Boolean
        get() {
            // With no signed-in user nobody is a leader; otherwise the user's id must equal the
            // leader's or co-leader's id, and a missing leader never matches.
            val id = Prefs.user?.id ?: return false
            return celula.lider?.id == id || celula.coLider?.id == id
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reunioes)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.celula_label_reunioes))

        // The cast fails when the extra is missing or not a Celula, so every caller must pass it
        // under "celula".
        celula = intent.getSerializableExtra("celula") as Celula
        supportActionBar?.subtitle = celula.nome

        findViewById<RecyclerView>(R.id.recyclerReunioes).layoutManager = LinearLayoutManager(this)
        findViewById<Button>(R.id.btnReportarReuniao).apply {
            // Decided once here; a change of user while the screen is open does not update it.
            visibility = if (lider) View.VISIBLE else View.GONE
            setOnClickListener { startActivity<ReportarReuniaoActivity>("celulaReportarReuniao" to celula) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show too, so the list is fetched once after onCreate and again after
        // each return, for example from reporting a meeting.
        if (::celula.isInitialized) buscarReunioes()
    }

    private fun buscarReunioes() {
        val dialog = indeterminateProgressDialog(getString(R.string.celula_detalhe_loading, termoCelula))
        // celula.id!! throws for a cell without an id; the progress dialog is dismissed first in
        // the callback, whatever the answer.
        celulasViewModel.getReunioes(celula.id!!, Prefs.idIgreja360, Prefs.token) { reunioes ->
            dialog.dismiss()
            val msgFail = findViewById<TextView>(R.id.msgFail)
            // An empty answer shows the empty message, yet still replaces the adapter, so meetings
            // from an earlier fetch disappear.
            if (reunioes.isEmpty()) {
                msgFail.text = getString(R.string.celula_reunioes_vazio, termoCelula)
                msgFail.visibility = View.VISIBLE
            } else {
                msgFail.visibility = View.GONE
            }
            // Newest first
            val ordenadas = reunioes.sortedByDescending { it.data }
            // A new adapter is set on every fetch with the sorted copy: meetings dated 1 and 10
            // March show 10 March first.
            findViewById<RecyclerView>(R.id.recyclerReunioes).adapter =
                ReuniaoRegistroAdapter(this, ordenadas, lider) { reuniao -> reuniaoClicada(reuniao) }
        }
    }

    private fun reuniaoClicada(reuniao: ReuniaoCelula) {
        if (lider) {
            // Index 0 opens the study; any other index edits the report, passing both the cell and
            // the meeting so ReportarReuniaoActivity fills in that meeting.
            val opcoes = listOf(getString(R.string.celula_ver_estudo), getString(R.string.celula_reportar_reuniao_salvar))
            selector(null, opcoes) { _, i ->
                if (i == 0) abrirReuniao(reuniao)
                else startActivity<ReportarReuniaoActivity>("celulaReportarReuniao" to celula, "reportarReuniao" to reuniao)
            }
        } else {
            abrirReuniao(reuniao)
        }
    }

    private fun abrirReuniao(reuniao: ReuniaoCelula) {
        // ReuniaoActivity gets only the two ids, not the objects.
        startActivity<ReuniaoActivity>("idCelula" to celula.id, "idReuniao" to reuniao.id)
    }
}
