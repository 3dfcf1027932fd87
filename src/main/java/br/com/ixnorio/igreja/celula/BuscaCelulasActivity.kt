/*
 * Shows a searchable list of the cells stored in Prefs.celulas and opens a cell's detail screen
 * when it is tapped. onCreate sets up the search field, then reads the "celulasParticipantes"
 * extra; without that extra it shows an error toast and closes. With it, the stored cells go to a
 * CelulasAdapter. Its click handler passes the cell id and whether that cell is among the
 * participant cells. Every query change or submit filters the adapter again.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs

import java.util.Locale

import org.jetbrains.anko.startActivity

class BuscaCelulasActivity : BaseActivity() {

    private var adapter: CelulasAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_busca_celulas)
        initBgBusca()
        getCelulasExtra()
        findViewById<Button>(R.id.btnCancelar).setOnClickListener { onBackPressed() }
        closeKeyboard()
    }

    private fun initBgBusca() {
        // Alpha runs from 0 to 255, so 39 leaves the background about 15% opaque.
        findViewById<View>(R.id.bgBusca).background.alpha = 39
        findViewById<SearchView>(R.id.busca).queryHint =
            getString(R.string.celula_busca_hint, termoCelula).uppercase(Locale.getDefault())
    }

    private fun getCelulasExtra() {
        if (intent.hasExtra("celulasParticipantes")) {
            val celulas = Prefs.celulas
            val celulasParticipantes = intent.getSerializableExtra("celulasParticipantes") as List<Celula>
            Log.d("celuletinhas:", celulas.toString())
            // Null entries are dropped; if no cells are stored, the list and the search listener
            // are never set up.
            celulas?.let { initCelulas(it.filterNotNull(),celulasParticipantes) }
        } else {
            Toast.makeText(this, getString(R.string.celula_erro, termoCelulas), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun initCelulas(celulas: List<Celula>, celulasParticipantes: List<Celula>){
        findViewById<RecyclerView>(R.id.recyclerResultados).layoutManager = LinearLayoutManager(this)
        adapter = CelulasAdapter(this, celulas) { celula ->
            val isParticipante = celulasParticipantes.any { it.id == celula.id }
            startActivity<DetalheCelulaActivity>("idCelula" to celula.id , "participante" to isParticipante)
        }
        findViewById<RecyclerView>(R.id.recyclerResultados).adapter = adapter
        findViewById<SearchView>(R.id.busca).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is treated as an empty string; returning true marks the event as
                // handled here.
                adapter?.filter(query ?: "")
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                adapter?.filter(query ?: "")
                return true
            }
        })
    }
}
