package br.com.ixnorio.igreja.carteirinha

import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginCarteirinhaActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        // Cleared so the first screen asks for data; a card left from an earlier run would make it
        // forward at once.
        Prefs.carteirinha = null
        Backend.entrar("maria.souza@example.com", "graca123")
        // The profile is put in Prefs as the login screen leaves it, before any screen opens.
        Prefs.usuario = runBlocking {
            UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first()
        }
    }

    @Test
    fun theRegistrationNumberMakesTheCardWithTheProfileAndKeepsIt() {
        val login = Robolectric.buildActivity(LoginCarteirinhaActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.matricula).setText("93-0451")
        login.findViewById<EditText>(R.id.editCPF).setText("52998224725")
        login.findViewById<View>(R.id.btnConfirmar).performClick()

        // The started intent goes unchanged to the card screen, so it carries whatever extras the
        // login screen set.
        val aberta = esperar { shadowOf(login).nextStartedActivity }
        assertEquals("93-0451", Prefs.carteirinha?.matricula)
        val cartao = Robolectric.buildActivity(CarteirinhaActivity::class.java, aberta).setup().get()
        // uppercase() keeps the check independent of the letter case the layout shows.
        assertEquals("MARIA SOUZA", cartao.findViewById<TextView>(R.id.nome).text.toString().uppercase())
        assertEquals("93-0451", cartao.findViewById<TextView>(R.id.matricula).text.toString())
        assertEquals("CPF: 529.982.247-25", cartao.findViewById<TextView>(R.id.editCPF).text.toString())
        assertEquals("LÍDER DE CÉLULA", cartao.findViewById<TextView>(R.id.cargo).text.toString().uppercase())

        // With the card kept, the screen opens it at once.
        val denovo = Robolectric.buildActivity(LoginCarteirinhaActivity::class.java).setup().get()
        assertEquals(CarteirinhaActivity::class.java.name, shadowOf(denovo).nextStartedActivity.component?.className)
    }
}
