/*
 * Keeps the current sort (ordem), filter (filtroTema, filtroSubcategoria) and search text (busca)
 * on the activity and sends them to louvorViewModel on each change. The view model answers through
 * louvoresList, loading and triggers. A non-empty search goes to onQueryTextChanged with the
 * current order, while an empty one goes through aplicar, which resends the filter and updates its
 * label. The order dialog reuses whichever of these two paths is active. The observers are
 * attached before getLouvores is called.
 */
package br.com.ixnorio.igreja.louvor

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.coroutines.launch
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * The church's worship songs (menu INPCAPP_LOUVOR, extra "titulo"), through LouvorViewModel: the
 * list sorted by code at first, a search by title (toolbar), a filter by group and theme
 * (FiltrarDialog) and a sort by title, author or code (dialog_ordenar_louvor). A tap shows the
 * song's details.
 */
class LouvoresActivity : BaseActivity() {

    private var ordem = OrdemEnum.CODIGO
    /**
     * These are kept here so the filter dialog opens with the current choices and aplicar can
     * resend them.
     */
    private var filtroTema: List<String> = emptyList()
    private var filtroSubcategoria: List<String> = emptyList()
    /**
     * Empty means no search is active. The order dialog uses it to choose between the search and
     * the filter.
     */
    private var busca = ""

    /**
     * Lazy, so the adapter is built on first use in onCreate, when the activity already serves as
     * its context.
     */
    private val adapter by lazy {
        LouvorAdapter(this, object : LouvorAdapter.LouvorOnClickListener {
            override fun onItemClick(louvor: Louvor) = mostrarLouvor(louvor)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_louvores)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("titulo") ?: getString(R.string.louvor_titulo))

        findViewById<RecyclerView>(R.id.hinosRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@LouvoresActivity)
            adapter = this@LouvoresActivity.adapter
        }
        findViewById<View>(R.id.botaoFiltrar).setOnClickListener { mostrarFiltro() }
        findViewById<View>(R.id.botaoOrdenar).setOnClickListener { mostrarOrdem() }

        observarLouvores()
        // Called on each onCreate, so a re-created activity asks for the songs again.
        louvorViewModel.getLouvores()
    }

    private fun observarLouvores() {
        louvorViewModel.louvoresList.observe(this, Observer { louvores ->
            adapter.submitList(louvores.orEmpty().toList())
            // An empty result of a search or filter asks for another term; no song at all is told apart
            val vazio = louvores.isNullOrEmpty() && louvorViewModel.louvoresData.isNotEmpty()
            // For example, a search with no match after songs were loaded shows this placeholder.
            // When louvoresData is empty, placeholder_sem_hino from the triggers covers that case
            // instead.
            findViewById<View>(R.id.placeholder_busque_outro_termo).visibility = if (vazio) View.VISIBLE else View.GONE
        })

        // Local and captured by the observer, so at most one progress dialog exists. A null
        // loading value counts as not loading.
        var carregando: android.app.ProgressDialog? = null
        louvorViewModel.loading.observe(this, Observer { loading ->
            if (loading == true && carregando == null) carregando = indeterminateProgressDialog(getString(R.string.louvor_carregando))
            else if (loading != true) { carregando?.dismiss(); carregando = null }
        })

        // Collects until the activity is destroyed, even while it is stopped. Each event only
        // changes placeholder_sem_hino and may show a toast.
        lifecycleScope.launch {
            louvorViewModel.triggers.collect { evento ->
                val semHino = findViewById<TextView>(R.id.placeholder_sem_hino)
                when (evento) {
                    is LouvorViewModel.VerifyLouvorResponse.TemLouvores -> semHino.visibility = View.GONE
                    is LouvorViewModel.VerifyLouvorResponse.NaoTemLouvores -> {
                        semHino.setText(R.string.louvor_sem_louvores)
                        semHino.visibility = View.VISIBLE
                    }
                    is LouvorViewModel.VerifyLouvorResponse.OnErro -> {
                        semHino.setText(R.string.louvor_erro)
                        semHino.visibility = View.VISIBLE
                        // An empty error message shows only the placeholder.
                        if (evento.msgError.isNotEmpty()) Toast.makeText(this@LouvoresActivity, evento.msgError, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)
        (menu.findItem(R.id.search)?.actionView as? SearchView)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, because each keystroke has already searched.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                buscar(newText.orEmpty())
                return true
            }
        })
        return true
    }

    /** A search by title replaces the filter; clearing it goes back to the filtered list. */
    fun buscar(texto: String) {
        busca = texto
        // Empty text goes back to the filtered list in the current order. Any other text searches
        // by title and does not apply the filter.
        if (texto.isEmpty()) aplicar()
        else louvorViewModel.onQueryTextChanged(ordem, texto)
    }

    private fun aplicar() {
        louvorViewModel.filtro(ordem, filtroTema, filtroSubcategoria)
        // For example, two entries in filtroTema and one in filtroSubcategoria put 3 in the label,
        // and none shows the plain filtrar text.
        val filtros = filtroTema.size + filtroSubcategoria.size
        findViewById<TextView>(R.id.textFiltro).text =
            if (filtros == 0) getString(R.string.filtrar) else getString(R.string.louvor_filtrar_quantos, filtros)
    }

    private fun mostrarFiltro() {
        // Taken from the view model's current value, so it is empty before the songs have loaded.
        val temas = louvorViewModel.temasList.value.orEmpty()
        FiltrarDialog(this, findViewById<ViewGroup>(android.R.id.content), temas, filtroTema, filtroSubcategoria)
            .iniciaDialog { tema, subcategoria ->
                filtroTema = tema.toList()
                filtroSubcategoria = subcategoria.toList()
                aplicar()
            }
    }

    private fun mostrarOrdem() {
        val view = layoutInflater.inflate(R.layout.dialog_ordenar_louvor, null)
        val grupo = view.findViewById<RadioGroup>(R.id.radioButton)
        // The dialog opens with the current order checked.
        grupo.check(
            when (ordem) {
                OrdemEnum.TITULO -> R.id.botaoTitulo
                OrdemEnum.AUTOR -> R.id.botaoAutor
                OrdemEnum.CODIGO -> R.id.botaoCodigo
            }
        )
        val dialog = AlertDialog.Builder(this).setView(view).show()
        view.findViewById<ImageButton>(R.id.botaoFechar).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.botaoOrdenar).setOnClickListener {
            // Any other id, including -1 when nothing is checked, falls back to CODIGO.
            ordem = when (grupo.checkedRadioButtonId) {
                R.id.botaoTitulo -> OrdemEnum.TITULO
                R.id.botaoAutor -> OrdemEnum.AUTOR
                else -> OrdemEnum.CODIGO
            }
            // The label takes the checked button's text. With nothing checked, findViewById(-1)
            // returns null and the generic sort label is used.
            findViewById<TextView>(R.id.textOrdena).text = (view.findViewById<View>(grupo.checkedRadioButtonId) as? TextView)?.text
                ?: getString(R.string.louvor_ordenar)
            dialog.dismiss()
            // Sorts whichever list is active again, keeping the search if there is one.
            if (busca.isEmpty()) aplicar() else louvorViewModel.onQueryTextChanged(ordem, busca)
        }
    }

    private fun mostrarLouvor(louvor: Louvor) {
        // tom and ritmo may be missing from the server's answer although the model says otherwise
        val tom: String? = louvor.tom
        val ritmo: String? = louvor.ritmo
        // Null entries drop out, and an empty tom or ritmo is dropped too, so no tom line appears
        // without a value.
        val detalhes = listOfNotNull(
            louvor.codigo,
            louvor.autor,
            louvor.tema,
            tom?.takeIf { it.isNotEmpty() }?.let { getString(R.string.louvor_tom, it) },
            ritmo?.takeIf { it.isNotEmpty() }
        ).joinToString("\n")
        AlertDialog.Builder(this).setTitle(louvor.titulo).setMessage(detalhes).setPositiveButton(R.string.ok, null).show()
    }
}
