/*
 * Drives the sort and filter dialogs of LouvoresActivity as a user would and reads the song titles
 * from the laid-out rows. The list first shows the backend's order. The sort dialog then reorders
 * it by title. The filter dialog, whose group checkboxes are found by walking its view tree, then
 * keeps only the chosen group's songs, and the filter label shows how many groups are selected.
 * Every title check waits, because the list updates after the taps return.
 */
package br.com.ixnorio.igreja.louvor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.textosDaTela
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The worship songs of church 93 (the stand-in's active ones) on LouvoresActivity. */
@RunWith(RobolectricTestRunner::class)
class LouvoresTelaTest {

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun songsAreSortedByTitleAndFilteredByTheme() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LouvoresActivity::class.java).putExtra("titulo", "Louvores")
        val tela = Robolectric.buildActivity(LouvoresActivity::class.java, intent).setup().get()
        // First by the church's code
        assertEquals(listOf("Rendido estou", "Grandioso és Tu", "Castelo forte"), esperar { titulos(tela).takeIf { it.size == 3 } })

        ordenarPorTitulo(tela)
        // The count stays at 3 after sorting, so the wait checks that the first title has changed
        // instead.
        assertEquals(listOf("Castelo forte", "Grandioso és Tu", "Rendido estou"), esperar { titulos(tela).takeIf { it[0] == "Castelo forte" } })

        // The filter lists the groups with their themes; "Hinário" keeps its two hymns, by title
        tela.findViewById<View>(R.id.botaoFiltrar).performClick()
        val filtro = ShadowDialog.getLatestDialog()
        // single requires exactly one box labelled "Hinário"; if the dialog repeated that label,
        // the test would fail here.
        caixas(filtro.findViewById(R.id.layoutCheckboxes)).single { it.text == "Hinário" }.isChecked = true
        filtro.findViewById<View>(R.id.botaoFiltrar).performClick()
        // The title order set earlier survives the filter, so the two remaining hymns are still
        // sorted.
        assertEquals(listOf("Castelo forte", "Grandioso és Tu"), esperar { titulos(tela).takeIf { it.size == 2 } })
        // The label counts the selected groups: with one box checked it reads "Filtrar (1)".
        assertEquals("Filtrar (1)", tela.findViewById<TextView>(R.id.textFiltro).text.toString())
    }

    /**
     * Taps the screen's sort button, picks the title option in the dialog, and confirms with the
     * dialog's button, which has the same id name as the screen's filter button.
     */
    private fun ordenarPorTitulo(tela: Activity) {
        tela.findViewById<View>(R.id.botaoOrdenar).performClick()
        val dialogo = ShadowDialog.getLatestDialog()
        dialogo.findViewById<View>(R.id.botaoTitulo).performClick()
        dialogo.findViewById<View>(R.id.botaoOrdenar).performClick()
    }

    private fun titulos(tela: Activity): List<String> {
        // This call is made for its effect on the screen before the rows are read; the texts it
        // returns are discarded.
        textosDaTela(tela, 6000)
        val lista = tela.findViewById<RecyclerView>(R.id.hinosRecyclerView)
        return (0 until lista.childCount).map { lista.getChildAt(it).findViewById<TextView>(R.id.titulo).text.toString() }
    }

    /**
     * Walks the tree depth first and collects every CheckBox in child order; views that are
     * neither a CheckBox nor a group add nothing.
     */
    private fun caixas(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { caixas(view.getChildAt(it)) }
        else -> emptyList()
    }
}
