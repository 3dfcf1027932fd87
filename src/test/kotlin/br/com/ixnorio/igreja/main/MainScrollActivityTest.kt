package br.com.ixnorio.igreja.main

import android.view.View
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScrollActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun startsWithTheChurchsInfo() {
        val home = Robolectric.buildActivity(MainScrollActivity::class.java).setup().get()
        val info = esperar { Prefs.infoIgreja }
        assertEquals("Comunidade da Graça - Centro", info.nome)
        // the wait dialog is gone and no "no connection" alert came up
        esperar { ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } }
        assertFalse(home.isFinishing)
        // a full plan keeps the services section hidden
        assertEquals(View.GONE, home.findViewById<View>(R.id.pagerCultos).visibility)
    }

    @Test
    fun aLightPlanChurchShowsItsServicesOnTheHome() {
        Backend.entrar("joao.lima@example.com", "joao2024")
        Prefs.idIgreja360 = 94
        val home = Robolectric.buildActivity(MainScrollActivity::class.java).setup().get()
        esperarTexto(home, "Culto de domingo")
        assertEquals(app.getString(R.string.cultos_main_light), home.findViewById<TextView>(R.id.tituloCultos).text.toString())
        assertEquals("Comunidade da Graça - Campinas", Prefs.infoIgreja?.nome)
    }
}
