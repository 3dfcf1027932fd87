/*
 * Tests the exclusive-content screens reached from a ticket. These are the list screen, with its
 * not-yet-available live row and its file row, and the video screen with its description dialog.
 * Setup signs in through TelasEventos and fetches the user's tickets with
 * getIngressosUsuarioEvento(201). Exactly one ticket must come back, and it is passed as an extra
 * to the screens. The second test uses the same ticket to fetch the content list and takes item
 * 501 for the video screen.
 */
package br.com.ixnorio.igreja.conteudoexclusivo

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.eventos.EventoViewModel
import br.com.ixnorio.igreja.eventos.Ingresso
import br.com.ixnorio.igreja.eventos.TelasEventos
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.desenhar
import br.com.ixnorio.igreja.eventos.TelasEventos.esperarTexto
import br.com.ixnorio.igreja.eventos.TelasEventos.textos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// A sandbox of their own, where Retrofit answers on the main thread as on a device (TelasEventos);
// a tall screen, so that the short lists show all of their rows.
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h2000dp")
class ConteudoExclusivoActivityTest {

    /**
     * The single ticket found in setup. It is lateinit because it can only be fetched once the
     * backend is up.
     */
    private lateinit var ingresso: Ingresso

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.entrar()
        var meus: List<Ingresso>? = null
        // The callback assigns meus, and esperar's result is then used as a non-null list.
        // single() fails setup unless exactly one ticket comes back.
        EventoViewModel(app).getIngressosUsuarioEvento(201) { meus = it }
        ingresso = esperar { meus }.single()
    }

    @Test
    fun listsTheTicketsContentAndOpensAFile() {
        val tela = abrir(ConteudoExclusivoActivity::class.java,
            Intent(app, ConteudoExclusivoActivity::class.java).putExtra("ingresso", ingresso))
        // The file row's title is awaited first. The live row's title is then expected among the
        // same screen texts.
        esperarTexto(tela, "Apostila das oficinas")
        assertTrue(textos(tela).contains("Transmissão da noite de abertura"))

        val lista = tela.findViewById<RecyclerView>(R.id.recycler_conteudo_exclusivo)
        // Searches only the rows the RecyclerView has laid out as children, which is why the
        // tall-screen qualifier matters. single() fails on zero matching rows or more than one.
        fun linha(titulo: String) = (0 until lista.childCount).map { lista.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tituloConteudo).text == titulo }

        // The live starts in 2030: its row gives its dates, and a tap says so instead of opening it.
        val live = linha("Transmissão da noite de abertura")
        // The availability text of a live that has not started.
        val datas = live.findViewById<TextView>(R.id.disponibilidadeConteudo).text.toString()
        // The regex fixes the format: a start and an end, each given as day/month/year followed by
        // hours:minutes. The text is passed as the message, so a mismatch shows the actual value.
        assertTrue(datas, Regex("Disponível de \\d\\d/\\d\\d/2030 às \\d\\d:\\d\\d até \\d\\d/\\d\\d/2030 às \\d\\d:\\d\\d").matches(datas))
        live.performClick()
        // Tapping an unavailable live shows the same availability text as a toast and starts no
        // activity.
        assertEquals(datas, ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(tela).nextStartedActivity)

        // The file row opens its link.
        linha("Apostila das oficinas").performClick()
        // The file row instead starts an ACTION_VIEW intent whose data ends with the file's asset
        // path.
        val aberto = shadowOf(tela).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, aberto.action)
        assertTrue(aberto.data.toString().endsWith("assets/arquivo.pdf"))
    }

    @Test
    fun theVideoScreenShowsTheContentAndItsDescription() {
        var conteudos: List<ConteudoExclusivo>? = null
        EventoViewModel(app).getConteudoExclusivo(201, ingresso.id) { conteudos = it }
        // Picks item 501 from the list that getConteudoExclusivo returns for 201 and this ticket's
        // id. single fails if that id is missing or repeated.
        val live = esperar { conteudos }.single { it.id == 501 }

        // The video screen takes the content object and an event title as extras.
        val tela = abrir(ConteudoExclusivoVideoActivity::class.java,
            Intent(app, ConteudoExclusivoVideoActivity::class.java).putExtra("conteudo", live)
                .putExtra("evento", "Conferência da Família"))
        assertTrue(textos(tela).contains("Transmissão da noite de abertura"))

        tela.findViewById<ImageView>(R.id.btnDescricaoLive).performClick()
        // The description button opens a dialog holding the content's description and a type label
        // that must read live.
        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals("Assista ao vivo à primeira noite.", dialogo.findViewById<TextView>(R.id.descricao_dialog_live).text.toString())
        assertEquals("live", dialogo.findViewById<TextView>(R.id.label_video_conteudo).text.toString())
        dialogo.findViewById<Button>(R.id.btnFecharDialog).performClick()
        // After the close button is clicked, desenhar runs on the screen, and only then must the
        // dialog no longer be showing.
        desenhar(tela)
        assertFalse(dialogo.isShowing)
    }
}
