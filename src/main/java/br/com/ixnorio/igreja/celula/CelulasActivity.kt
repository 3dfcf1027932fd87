/*
 * Loads every cell of the church stored in Prefs, then the cells the current user belongs to, and
 * shows one of the two lists. buscarCelulas chains the two requests: the second starts only after
 * the first returns a non-null list, and the progress dialog is dismissed on each exit path. On
 * success, setInfoCelulas fills a list and wires the click handlers, and the full list is cached
 * in Prefs. Labels are built from the terms termoCelulas and termoCelula instead of fixed words.
 */
package br.com.ixnorio.igreja.celula

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.android.synthetic.main.activity_celulas.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class CelulasActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_celulas)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initDarkToolbar(toolbar, termoCelulas.toUpperCase())

        // The load starts before the labels below are set, but its callbacks only touch views that
        // setContentView has already inflated.
        buscarCelulas()

        placeholderText.text = getString(R.string.celula_placeholder, termoCelulas)
        search.text = getString(R.string.celula_busca_hint, termoCelula.toUpperCase())
        labelCelulasTodas.text = getString(R.string.celula_label_disponiveis, termoCelulas).capitalize()
        labelCelulasParticipantes.text = getString(R.string.celula_label_participo, termoCelulas)
    }

    /**
     * Caches the complete church list, not just the user's cells.
     */
    fun salvarCelulas(celulas: List<Celula>) {
        Prefs.celulas = celulas
    }

    private fun buscarCelulas() {
        val dialog =
            indeterminateProgressDialog(getString(R.string.celula_loading, termoCelulas))
        // Both requests read the church id, token and user from Prefs when they are called, so
        // they use whatever is stored there at that moment.
        celulasViewModel.getCelulas(Prefs.idIgreja360, Prefs.token) { celulas ->
            if (celulas != null) {
                celulasViewModel.getCelulasUsuario(
                    Prefs.usuario,
                    Prefs.user,
                    Prefs.token,
                    Prefs.idIgreja360
                ) { minhasCelulas ->
                    dialog.dismiss()
                    // A null user list shows the same error as a failed first request, and the
                    // full list that was already loaded is neither shown nor cached.
                    if (minhasCelulas != null) {
                        setInfoCelulas(celulas, minhasCelulas)
                        salvarCelulas(celulas)
                    } else {
                        msgFail.text = getString(R.string.celula_erro, termoCelulas)
                        msgFail.visibility = View.VISIBLE
                    }
                }
            } else {
                dialog.dismiss()
                msgFail.text = getString(R.string.celula_erro, termoCelulas)
                msgFail.visibility = View.VISIBLE
            }
        }
    }

    fun setInfoCelulas(celulas: List<Celula>, celulasUsuario: List<Celula>) {
        // Each click opens the details screen with a flag that says whether the user is in that
        // cell, found by matching ids in celulasUsuario. For example, clicking cell 7 when the
        // user's cells have ids 3 and 7 passes participante = true.
        val onClick: (celula: Celula) -> Unit = {
            startActivity<DetalheCelulaActivity>("idCelula" to it.id, "participante" to celulasUsuario.any { celula -> celula.id == it.id })
        }
        // Only one section is shown. Users with no cell see every cell, and users in at least one
        // cell see only their own cells.
        if (celulasUsuario.isEmpty()) {
            layoutCelulasTodas.visibility = View.VISIBLE
            recyclerTodasCelulas.layoutManager = LinearLayoutManager(this)
            recyclerTodasCelulas.adapter = CelulasAdapter(this, celulas, onClick)
        } else {
            layoutCelulasParticipante.visibility = View.VISIBLE
            recyclerCelulasParticipante.layoutManager = LinearLayoutManager(this)
            recyclerCelulasParticipante.adapter = CelulasAdapter(this, celulasUsuario, onClick)
        }

            // The search card is wired in both cases and hands the user's cells to
            // BuscaCelulasActivity.
            cardBusca.setOnClickListener {
                startActivity<BuscaCelulasActivity>("celulasParticipantes" to celulasUsuario)
            }

    }
}
