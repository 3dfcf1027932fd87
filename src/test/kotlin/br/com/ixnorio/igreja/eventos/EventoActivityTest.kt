package br.com.ixnorio.igreja.eventos

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.desenhar
import br.com.ixnorio.igreja.eventos.TelasEventos.esperarTexto
import br.com.ixnorio.igreja.eventos.TelasEventos.seguir
import br.com.ixnorio.igreja.eventos.TelasEventos.textos
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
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
class EventoActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.entrar()
    }

    @Test
    fun anEventWhoseTicketsFailToLoadSaysSo() {
        Prefs.onCLickID = 202
        // Her session has expired: the event loads, but not her tickets to it
        Prefs.token = "sessao-expirada"
        abrir(EventoActivity::class.java)
        assertEquals(app.getString(R.string.evento_erro), esperar { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun showsTheEventAndAFreeRegistrationEndsWithTheTicketSeenFromTheEvent() {
        Prefs.onCLickID = 202
        val evento = abrir(EventoActivity::class.java)
        esperarTexto(evento, "Retiro de Jovens")
        assertTrue(textos(evento).contains("Gratuito"))

        // Ticket choice: one free ticket, then the event's participation terms.
        evento.findViewById<Button>(R.id.btnInscricao).performClick()
        val escolha = seguir(evento, EscolhaIngressosActivity::class.java)
        desenhar(escolha)
        val linha = escolha.findViewById<RecyclerView>(R.id.recyclerIngressos).getChildAt(0)
        linha.findViewById<ImageView>(R.id.btnAdd).performClick()
        escolha.findViewById<Button>(R.id.btnContinuar).performClick()
        val termos = ShadowDialog.getLatestDialog()
        termos.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        termos.findViewById<Button>(R.id.btnContinuar).performClick()

        // Holder and the event's required question, then the registration.
        val utilizadores = seguir(escolha, AddUtilizadorActivity::class.java)
        desenhar(utilizadores)
        assertTrue(utilizadores.findViewById<EditText>(R.id.utilizador).text.toString() == "Maria Souza")
        val pergunta = utilizadores.findViewById<LinearLayout>(R.id.layoutPerguntas).getChildAt(0)
        pergunta.findViewById<EditText>(R.id.resposta).setText("+55 11 95555-0000")
        utilizadores.findViewById<Button>(R.id.btnConfirmar).performClick()

        val confirmacao = seguir(utilizadores, EventoConfirmacaoActivity::class.java)
        esperarTexto(confirmacao, "Maria Souza")
        assertTrue(textos(confirmacao).contains("Retiro de Jovens"))

        // Back on the event, "Ver ingresso" opens the ticket she now holds.
        val denovo = abrir(EventoActivity::class.java)
        esperarTexto(denovo, "Retiro de Jovens")
        denovo.findViewById<Button>(R.id.btnVerIngresso).performClick()
        val ingressos = seguir(denovo, IngressosActivity::class.java)
        esperarTexto(ingressos, "Maria Souza")
    }
}
