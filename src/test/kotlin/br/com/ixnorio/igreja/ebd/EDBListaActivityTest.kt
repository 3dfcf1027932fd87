/*
 * Opens the lesson list, taps the lesson with the expected description, and checks that the
 * started intent targets EDBActivity with the lesson's slug. It then builds that screen from the
 * same intent and checks its title and file name.
 */
package br.com.ixnorio.igreja.ebd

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
class EDBListaActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun aLessonFromTheListOpensWithItsContent() {
        val lista = Robolectric.buildActivity(EDBListaActivity::class.java,
            Intent(app, EDBListaActivity::class.java).putExtra("titulo", "EBD")).setup().get()
        esperarTexto(lista, "Lição 1 - A criação")

        val recycler = lista.findViewById<RecyclerView>(R.id.recycler)
        // currentList is the adapter's submitted data, so the position matches the row whatever
        // order the server used.
        val posicao = (recycler.adapter as EDBListaAdapter).currentList.indexOfFirst { it.descricao == "Lição 1 - A criação" }
        recycler.findViewHolderForAdapterPosition(posicao)!!.itemView.performClick()
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(EDBActivity::class.java.name, aberta.component!!.className)
        // The detail screen receives the lesson by its slug.
        assertEquals("licao-01-a-criacao", aberta.getStringExtra("slug"))

        val licao = Robolectric.buildActivity(EDBActivity::class.java, aberta).setup().get()
        val titulo = licao.findViewById<TextView>(R.id.titulo)
        // The title is blank until the lesson loads, so the block stays null until then.
        esperar { titulo.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Lição 1 - A criação", titulo.text.toString())
        esperarTexto(licao, "licao-01.pdf")
    }
}
