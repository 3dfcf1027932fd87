package br.com.ixnorio.igreja.conta

import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.contausuario.ContaActivity
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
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
        Prefs.usuario = runBlocking {
            UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first()
        }
    }

    @Test
    fun showsTheSignedInUsersName() {
        val activity = Robolectric.buildActivity(ContaActivity::class.java).setup().get()
        val nome = activity.findViewById<TextView>(R.id.nome)
        esperar { nome.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Ana", nome.text.toString())
    }

    @Test
    fun aboutShowsTheAppsNameAndVersion() {
        val activity = Robolectric.buildActivity(SobreActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.app_name), activity.findViewById<TextView>(R.id.nomeApp).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.versaoApp).text.toString().matches(Regex("Versão \\S+")))
    }
}
