/*
 * Checks that asking for a password reset from the recovery screen shows the server's answer in a
 * dialog. The dialog is found through Robolectric's ShadowDialog after the send button is tapped
 * with an e-mail filled in.
 */
package br.com.ixnorio.igreja.conta

import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaActivity
import br.com.ixnorio.igreja.esperar
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecuperarSenhaActivityTest {

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun showsTheServersAnswerToAResetRequest() {
        val activity = Robolectric.buildActivity(RecuperarSenhaActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.email).setText("maria.souza@example.com")
        activity.findViewById<View>(R.id.btnEnviar).performClick()

        // The block stays null until the latest dialog is showing and holds the message view. A
        // dialog that is created but not showing does not count.
        val aviso = esperar {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.alet_textview_message)
        }
        // The reply must mention the address that was typed in, which ties the shown text to this
        // request rather than to a generic message.
        assertTrue(aviso.text.toString().contains("maria.souza@example.com"))
    }
}
