/*
 * Opens the devotionals list and taps the entry with the expected description. It then follows the
 * started intent into the single devotional screen, which must show the same title and the
 * attached file's name.
 */
package br.com.ixnorio.igreja.devocional

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevocionaisActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun aDevotionalFromTheListOpensWithItsTitle() {
        val lista = Robolectric.buildActivity(DevocionaisActivity::class.java,
            Intent(app, DevocionaisActivity::class.java).putExtra("titulo", "Devocionais")).setup().get()
        esperarTexto(lista, "Confiança em tempos difíceis")

        val recycler = lista.findViewById<RecyclerView>(R.id.recycler)
        // The position comes from the adapter's devocionais list, so the tap hits the matching row
        // whatever order the server used.
        val posicao = (recycler.adapter as DevocionaisAdapter).devocionais.indexOfFirst { it.descricao == "Confiança em tempos difíceis" }
        recycler.findViewHolderForAdapterPosition(posicao)!!.itemView.performClick()
        // The tap must start DevocionalActivity. That same intent, with the list's extras, is then
        // used to build the detail screen.
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(DevocionalActivity::class.java.name, aberta.component!!.className)

        val devocional = Robolectric.buildActivity(DevocionalActivity::class.java, aberta).setup().get()
        val titulo = devocional.findViewById<TextView>(R.id.titulo)
        // The title is empty until the detail has loaded, so the block stays null until then.
        esperar { titulo.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Confiança em tempos difíceis", titulo.text.toString())
        esperarTexto(devocional, "devocional-0603.pdf")
    }
}
