/*
 * Checks the services screen's two outcomes. With a signed-in user it lists the week's services
 * and shows no error string. With a church id the server refuses, it shows the error string.
 */
package br.com.ixnorio.igreja.cultos

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.textosDaTela
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CultosActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun showsTheWeeksServices() {
        Backend.entrar()
        val tela = Robolectric.buildActivity(CultosActivity::class.java).setup().get()
        esperarTexto(tela, "Culto de oração")
        val textos = textosDaTela(tela)
        // Each assertion uses all on-screen texts as its message, so a failure shows what was
        // there instead.
        assertTrue(textos.toString(), "Culto de celebração" in textos)
        assertTrue(textos.toString(), "Vigília de Páscoa" in textos)
        assertTrue(textos.toString(), app.getString(R.string.cultos_erro) !in textos)
    }

    @Test
    fun aRefusedRequestSaysTheServicesCouldNotLoad() {
        // Set before the activity is built. Unlike the first test, no Backend.entrar() runs here.
        Prefs.idIgreja360 = 999 // a church the server does not know: 404
        val tela = Robolectric.buildActivity(CultosActivity::class.java).setup().get()
        esperarTexto(tela, app.getString(R.string.cultos_erro))
    }
}
