/*
 * Covers NoticiasActivity. After login, tapping a news row stores its id in Prefs.onCLickID and
 * starts NoticiaActivity; built from that same intent, NoticiaActivity then loads and shows the
 * item's title. With an unknown church id, the list screen shows its error string. textoDaLinha
 * turns a headline into its adapter position, so the row's view holder can be fetched.
 */
package br.com.ixnorio.igreja.noticias

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticiasActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun aNewsItemOpensItsOwnScreen() {
        Backend.entrar()
        val lista = Robolectric.buildActivity(NoticiasActivity::class.java,
            Intent(app, NoticiasActivity::class.java).putExtra("titulo", "Notícias")).setup().get()
        esperarTexto(lista, "Inscrições abertas para a Conferência da Família")

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and !!
        // then fails the test.
        val linha = lista.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerNoticias)
            .findViewHolderForAdapterPosition(lista.textoDaLinha("Inscrições abertas para a Conferência da Família"))!!
        linha.itemView.findViewById<View>(R.id.content).performClick()
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(NoticiaActivity::class.java.name, aberta.component!!.className)
        // The clicked item's id, 701, is stored in Prefs.onCLickID.
        assertEquals(701, Prefs.onCLickID)

        val noticia = Robolectric.buildActivity(NoticiaActivity::class.java, aberta).setup().get()
        val titulo = noticia.findViewById<TextView>(R.id.titulo)
        // The wait ends once the title is non-empty, because the item loads after setup.
        esperar { titulo.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Inscrições abertas para a Conferência da Família", titulo.text.toString())
    }

    @Test
    fun aRefusedRequestSaysTheListCouldNotLoad() {
        // This test has no login, and the church id has no data on the server.
        Prefs.idIgreja360 = 999 // a church the server does not know: 404
        val lista = Robolectric.buildActivity(NoticiasActivity::class.java).setup().get()
        esperarTexto(lista, app.getString(R.string.noticias_erro))
    }

    private fun NoticiasActivity.textoDaLinha(texto: String): Int {
        val recycler = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerNoticias)
        // The search matches descricao, which holds the headline shown in the row. It returns -1
        // when no item matches, and position -1 gives a null holder.
        return (recycler.adapter as NoticiasHomeAdapter).noticias.indexOfFirst { it.descricao == texto }
    }
}
