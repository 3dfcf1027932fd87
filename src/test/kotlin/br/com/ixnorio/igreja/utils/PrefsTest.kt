/*
 * Writes the user, the account, the token and the church id to Prefs, calls Prefs.init again
 * through reopen, and checks that each value reads back equal. Setting usuario to null must also
 * hold after another reopen.
 */
package br.com.ixnorio.igreja.utils

import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.Usuario360
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    private fun reopen() = Prefs.init(RuntimeEnvironment.getApplication())

    @Test
    fun userTokenAndChurchSurviveANewInit() {
        reopen()
        val usuario = Usuario("Ana", "Lima", "ana@igreja.test", "+55 61999990000", "membro", true,
            dataNascimento = Date(631152000000), senha = null, id = 12)
        Prefs.usuario = usuario
        Prefs.user = Usuario360(12, "Ana Lima", "ana@igreja.test", true)
        Prefs.token = "tok-123"
        Prefs.idIgreja360 = 93

        reopen()
        assertEquals(usuario, Prefs.usuario)
        assertEquals(Usuario360(12, "Ana Lima", "ana@igreja.test", true), Prefs.user)
        assertEquals("tok-123", Prefs.token)
        assertEquals(93, Prefs.idIgreja360)

        // Null is stored as well, so a cleared user stays cleared after init.
        Prefs.usuario = null
        reopen()
        assertNull(Prefs.usuario)
    }
}
