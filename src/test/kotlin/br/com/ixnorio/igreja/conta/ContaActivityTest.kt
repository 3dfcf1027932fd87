/*
 * Tests the account screens under Robolectric, with Backend.iniciar() called before each test: the
 * account screen's name field, the settings screen's event-topic switch as the push service sees
 * it, and the about screen's name and version. Setup signs in and stores the user's profile in
 * Prefs.usuario before any activity is built. The topic test reads the push service over plain
 * HTTP rather than through the app's own client.
 */
package br.com.ixnorio.igreja.conta

import android.widget.CompoundButton
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.api.ApiSettings
import br.com.ixnorio.igreja.conta.contausuario.ContaActivity
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import com.google.firebase.iid.FirebaseInstanceId
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContaActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        // Signed in as the login screen leaves it: token, account and this church's profile kept.
        Backend.entrar("ana.pereira@example.com", "ana12345")
        // runBlocking holds setup on this thread until the suspend call returns. first() throws if
        // the answer lists no user, so setup fails before any screen is built. Prefs.token and
        // Prefs.user must already be set by the sign-in above, or the !! throws.
        Prefs.usuario = runBlocking {
            UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first()
        }
    }

    @Test
    fun showsTheSignedInUsersName() {
        val activity = Robolectric.buildActivity(ContaActivity::class.java).setup().get()
        val nome = activity.findViewById<TextView>(R.id.nome)
        // The block returns null while the field is still empty. The assertion below therefore
        // compares the full loaded text, not an early blank one.
        esperar { nome.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Ana", nome.text.toString())
    }

    /** A topic switch of the settings reaches the push service with this install's token, on and off. */
    @Test
    fun aTopicSwitchInTheSettingsReachesThePushService() {
        // Starts with the topic off, so the first loop pass, which turns it on, is a real change.
        Prefs.notificacaoEventos = false
        val tela = Robolectric.buildActivity(ConfiguracoesActivity::class.java).setup().get()
        // The install token that the push endpoint is keyed by. The !! fails the test if no token
        // exists yet.
        val token = FirebaseInstanceId.getInstance().token!!
        // The base URL comes from the system property named by ApiSettings.PROPRIEDADE. The
        // device's token is then put into the topics path.
        val topicos = URL(System.getProperty(ApiSettings.PROPRIEDADE) + "api/v1/push/device/$token/topics")
        // First on, then off. Each pass flips the switch and then checks that the server-side
        // topic list follows it.
        for (ligado in listOf(true, false)) {
            tela.findViewById<CompoundButton>(R.id.switchEventos).isChecked = ligado
            esperar {
                val conexao = topicos.openConnection().apply { setRequestProperty("Authorization", "key=teste") }
                // A new connection is opened on each try, so every check re-reads the server. The
                // block is non-null only when the presence of the quoted topic name matches the
                // switch state.
                conexao.getInputStream().reader().readText().takeIf { it.contains("\"eventos\"") == ligado }
            }
        }
    }

    @Test
    fun aboutShowsTheAppsNameAndVersion() {
        val activity = Robolectric.buildActivity(SobreActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.app_name), activity.findViewById<TextView>(R.id.nomeApp).text.toString())
        // Only the prefix is fixed. Any non-blank version string after a single space matches.
        assertTrue(activity.findViewById<TextView>(R.id.versaoApp).text.toString().matches(Regex("Versão \\S+")))
    }
}
