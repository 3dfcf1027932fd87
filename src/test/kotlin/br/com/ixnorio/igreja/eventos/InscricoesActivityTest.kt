package br.com.ixnorio.igreja.eventos

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.esperarTexto
import br.com.ixnorio.igreja.eventos.TelasEventos.seguir
import br.com.ixnorio.igreja.eventos.TelasEventos.textos
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own, where Retrofit answers on the main thread as on a device (TelasEventos);
// a tall screen, so that the short lists show all of their rows.
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h2000dp")
class InscricoesActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.entrar()
    }

    @Test
    fun listsTheRegisteredEventAndOpensItsTicket() {
        val inscricoes = abrir(InscricoesActivity::class.java)
        esperarTexto(inscricoes, "Conferência da Família")
        // Maria holds no ticket to the youth retreat.
        assertFalse(textos(inscricoes).contains("Retiro de Jovens"))

        val linha = inscricoes.findViewById<RecyclerView>(R.id.recyclerIngressos).getChildAt(0)
        linha.findViewById<View>(R.id.btnVerIngresso).performClick()
        val ingressos = seguir(inscricoes, IngressosActivity::class.java)
        esperarTexto(ingressos, "Adulto - 2º lote")
        assertTrue(textos(ingressos).contains("Maria Souza"))
    }

    @Test
    fun aCancelTheServerRefusesKeepsTheTicket() {
        // Ana holds a free ticket to the youth retreat, which she may cancel
        TelasEventos.entrar("ana.pereira@example.com", "ana12345")
        val inscricoes = abrir(InscricoesActivity::class.java)
        esperarTexto(inscricoes, "Retiro de Jovens")
        inscricoes.findViewById<RecyclerView>(R.id.recyclerIngressos).getChildAt(0)
            .findViewById<View>(R.id.btnVerIngresso).performClick()
        val ingressos = seguir(inscricoes, IngressosActivity::class.java)
        esperarTexto(ingressos, "Ana Pereira")

        // Her session has expired, so the server refuses the cancel: the ticket stays, and she is told
        Prefs.token = "sessao-expirada"
        ingressos.findViewById<Button>(R.id.btnCancelarInscricaoEvento).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmarCancelamento).performClick()
        assertEquals(app.getString(R.string.generic_request_error_msg), esperar { ShadowToast.getTextOfLatestToast() })
        assertFalse(ingressos.isFinishing)
        assertTrue(textos(ingressos).contains("Ana Pereira"))
    }
}
