/*
 * Drives the login screen through a failed and then a successful sign-in against the test backend.
 * The outcome is read from the error label, from Prefs and from the activity's finish state. Setup
 * clears the three Prefs entries, so neither attempt starts already signed in.
 */
package br.com.ixnorio.igreja.conta

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Prefs.usuario = null
        Prefs.user = null
        Prefs.token = null
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndTheRightOneSignsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val erro = activity.findViewById<TextView>(R.id.erroLogin)

        entrar(activity, "maria.souza@example.com", "errada")
        // The label counts only once it is visible. Its text must then be the server's refusal
        // message, and Prefs.usuario must still be null after the failed attempt.
        esperar { erro.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("E-mail ou senha inválidos.", erro.text.toString())
        assertNull(Prefs.usuario)

        entrar(activity, "maria.souza@example.com", "graca123")
        // The block stays null until a user is stored in Prefs, so usuario is non-null from here
        // on.
        val usuario = esperar { Prefs.usuario }
        assertEquals("Maria", usuario.nome)
        assertEquals("maria.souza@example.com", Prefs.user?.email)
        // After success the screen is finishing and has set RESULT_OK for whoever opened it.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Fills both fields and taps the button, the same path a user takes. The same activity
     * instance is reused for the second attempt, so the earlier error state is still on screen
     * when it starts.
     */
    private fun entrar(activity: LoginActivity, email: String, senha: String) {
        activity.findViewById<EditText>(R.id.email).setText(email)
        activity.findViewById<EditText>(R.id.senha).setText(senha)
        activity.findViewById<View>(R.id.btnLogin).performClick()
    }
}
