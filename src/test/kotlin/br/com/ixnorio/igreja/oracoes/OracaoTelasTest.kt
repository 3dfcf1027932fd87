/*
 * Exercises the prayer screens: the prayer wall and its pray toggle, a single request with its
 * messages, the new-prayer form, the anonymous request form with and without a name, and the city
 * picker. Server state is checked through the callback loaders of OracaoViewModel (oracao,
 * oracoes), not through the screens. Rows are found by the texts they show, through linhaDe, after
 * textosDaTela has been called on the screen. Some tests log in first and others do not;
 * anonymousPrayerRequestIsAccepted logs in only after sending, to read the list back.
 */
package br.com.ixnorio.igreja.oracoes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.textos
import br.com.ixnorio.igreja.textosDaTela
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The prayer screens against the backend stand-in (church 93). */
@RunWith(RobolectricTestRunner::class)
class OracaoTelasTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun prayerWallListsPrayersAndPrayingTogglesTheCount() {
        Backend.entrar()
        val tela = Robolectric.buildActivity(OracoesActivity::class.java, Intent(app, OracoesActivity::class.java).putExtra("titulo", "Orações")).setup().get()
        // The wait ends once the wall shows the request; the requester's name must show with it.
        val textos = esperar { textosDaTela(tela, 6000).takeIf { "Pela recuperação da minha mãe após a cirurgia." in it } }
        assertTrue(textos.contains("Maria Souza"))
        // Request 601 starts at 2 on the server, and its row must show the same number.
        assertEquals(2, oracao(601).qtdeOrando)

        // "orar" on her own request: Maria prays for it too, and a second tap takes it back
        val pedido = "Pela recuperação da minha mãe após a cirurgia."
        assertEquals("2", contagem(tela, pedido))
        // The icon toggles the user's prayer: the first tap takes the count from 2 to 3 and sets
        // flagOrando.
        linhaDe(tela, pedido).findViewById<View>(R.id.drawableCurtidas).performClick()
        esperar { oracao(601).qtdeOrando.takeIf { it == 3 } }
        assertTrue(oracao(601).flagOrando)
        assertEquals("3", contagem(tela, pedido))

        linhaDe(tela, pedido).findViewById<View>(R.id.drawableCurtidas).performClick()
        // The test waits for the server count before reading the row, so the screen check follows
        // the update.
        esperar { oracao(601).qtdeOrando.takeIf { it == 2 } }
        assertEquals("2", contagem(tela, pedido))
    }

    @Test
    fun prayerScreenShowsTheRequestAndItsMessages() {
        Backend.entrar()
        // The screen shows the request whose id is in Prefs.onCLickID, so the id is set before the
        // screen is built.
        Prefs.onCLickID = 601
        val tela = Robolectric.buildActivity(OracaoActivity::class.java).setup().get()
        val textos = esperar { textosDaTela(tela, 6000).takeIf { "Estamos orando por ela!" in it } }
        assertTrue(textos.contains("Pela recuperação da minha mãe após a cirurgia."))
        // Request 601 has 2 people praying, and the screen shows this as "2 pessoas orando".
        assertEquals("2 pessoas orando", tela.findViewById<TextView>(R.id.pessoasOrando).text.toString())
        assertTrue(textos.contains("Ana Pereira"))
    }

    @Test
    fun newPrayerIsStoredAndTheWallIsToldToReload() {
        Backend.entrar()
        val tela = Robolectric.buildActivity(NovaOracaoActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.nome).setText("Maria Souza")
        val motivos = tela.findViewById<Spinner>(R.id.spinnerMotivo)
        // The wait ends when the reasons spinner holds its five options, which load after setup.
        // Index 1 is "Família", as the stored prayer's motivo confirms.
        esperar { motivos.adapter?.takeIf { it.count == 5 } }
        motivos.setSelection(1) // Família
        tela.findViewById<EditText>(R.id.mensagem).setText("Pela união da família Souza.")
        tela.findViewById<EditText>(R.id.cidade).setText("Campinas")
        tela.findViewById<EditText>(R.id.estado).setText("SP")

        tela.findViewById<View>(R.id.btnEnviar).performClick()

        // Sending finishes the screen with RESULT_OK; that result is how the wall is told to
        // reload.
        esperar { tela.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(tela).resultCode)
        // single also fails if the message was stored twice.
        val nova = oracoes().single { it.mensagem == "Pela união da família Souza." }
        assertEquals("Família", nova.motivo)
        assertEquals("Campinas", nova.cidade)
    }

    @Test
    fun anonymousPrayerRequestIsAccepted() {
        // There is no login here: the anonymous form must send without an account.
        val tela = Robolectric.buildActivity(PedidoOracaoActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.nome).setText("Visitante")
        tela.findViewById<EditText>(R.id.cidade).setText("Santos")
        tela.findViewById<EditText>(R.id.estado).setText("SP")
        tela.findViewById<EditText>(R.id.motivo).setText("Saúde")
        tela.findViewById<EditText>(R.id.descricao).setText("Pela cura do meu pai.")

        tela.findViewById<View>(R.id.btnEnviar).performClick()

        esperar { tela.isFinishing.takeIf { it } }
        // The toast confirms the send; the login that follows only allows the list to be read
        // back.
        assertEquals("Pedido enviado!", ShadowToast.getTextOfLatestToast())
        Backend.entrar()
        assertTrue(oracoes().any { it.mensagem == "Pela cura do meu pai." && it.nome == "Visitante" })
    }

    @Test
    fun anonymousRequestWithoutNameIsNotSent() {
        val tela = Robolectric.buildActivity(PedidoOracaoActivity::class.java).setup().get()
        // With every field empty, the toast asks for the name and the screen stays open.
        tela.findViewById<View>(R.id.btnEnviar).performClick()
        assertEquals("Informe seu nome.", ShadowToast.getTextOfLatestToast())
        assertFalse(tela.isFinishing)
    }

    @Test
    fun cityPickerReturnsTheChosenCity() {
        val tela = Robolectric.buildActivity(CidadeEscolhaActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.cidade).setText("Campinas")
        // The field itself shows "Campinas", so a count above one means a matching result row has
        // appeared too.
        val textos = esperar { textosDaTela(tela, 6000).takeIf { it.count { texto -> texto == "Campinas" } > 1 } }
        assertTrue(textos.isNotEmpty())
        // Tapping the city row closes the picker and returns the name in the "cidade" extra.
        linhaDe(tela, "Campinas", R.id.recyclerCidades).performClick()
        assertTrue(tela.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tela).resultCode)
        assertEquals("Campinas", shadowOf(tela).resultIntent.getStringExtra("cidade"))
    }

    /** How many are praying, as the row of the request shows it. */
    private fun contagem(tela: Activity, pedido: String): String {
        // textosDaTela is called first, so the row is read as it stands after that pass.
        textosDaTela(tela, 6000)
        return linhaDe(tela, pedido).findViewById<TextView>(R.id.numeroDeCurtida).text.toString()
    }

    /** The row of a list of the screen that shows [texto] (as last laid out). */
    private fun linhaDe(tela: Activity, texto: String, lista: Int? = null): View {
        // Without lista, both prayer lists are searched, own requests first, so a request shown in
        // both resolves to its row under recyclerMinhasOracoes.
        val listas = if (lista != null) listOf(tela.findViewById<RecyclerView>(lista))
        else listOf(R.id.recyclerMinhasOracoes, R.id.recyclerOracoes).map { tela.findViewById<RecyclerView>(it) }
        // Only attached children are searched, and first throws if no row shows the text.
        return listas.flatMap { recycler -> (0 until recycler.childCount).map { recycler.getChildAt(it) } }
            .first { linha -> linha.textos().contains(texto) }
    }

    private fun oracao(id: Int): Oracao {
        // A new view model is made for each call; its callback fills a local var that esperar
        // polls until it is non-null.
        var oracao: Oracao? = null
        OracaoViewModel(app).getOracao(id) { oracao = it }
        return esperar { oracao }
    }

    private fun oracoes(): List<Oracao> {
        // As with oracao, a new view model loads the whole list, and the call returns once the
        // callback has delivered it.
        var lista: List<Oracao>? = null
        OracaoViewModel(app).getOracoes { lista = it }
        return esperar { lista }
    }
}
