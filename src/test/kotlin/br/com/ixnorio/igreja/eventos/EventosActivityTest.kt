package br.com.ixnorio.igreja.eventos

import android.content.Intent
import android.view.View
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.esperarTexto
import br.com.ixnorio.igreja.eventos.TelasEventos.textos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own, where Retrofit answers on the main thread as on a device (TelasEventos);
// a tall screen, so that the short lists show all of their rows.
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h2000dp")
class EventosActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.retrofitComoNoAparelho()
    }

    /** Nobody signed in: the church's events are public (the menu opens them without login). */
    @Test
    fun listsTheChurchEventsSignedOut() {
        val tela = abrir(EventosActivity::class.java, Intent(app, EventosActivity::class.java).putExtra("titulo", "Eventos"))

        esperarTexto(tela, "Conferência da Família")
        val mostrados = textos(tela)
        assert(mostrados.contains("Retiro de Jovens")) { mostrados.toString() }
        // Church 94's event is not listed in church 93.
        assertFalse(mostrados.contains("Culto de Ação de Graças"))
        // The seed's course ("Curso") gets the courses tab.
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.tab_layout).visibility)
    }

    @Test
    fun theEventsStayListedAfterARotation() {
        val controle = TelasEventos.controle(EventosActivity::class.java,
            Intent(app, EventosActivity::class.java).putExtra("titulo", "Eventos"))
        esperarTexto(controle.get(), "Conferência da Família")

        // The system hands the pages back to the new screen
        controle.recreate()
        esperarTexto(controle.get(), "Conferência da Família")
    }
}
