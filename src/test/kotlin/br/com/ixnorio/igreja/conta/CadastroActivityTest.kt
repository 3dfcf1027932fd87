package br.com.ixnorio.igreja.conta

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.cadastro.CadastroActivity
import br.com.ixnorio.igreja.conta.verify.VerifyEmailActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The e-mail check, sign-up and the profile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CadastroActivityTest {

    @Before
    fun iniciar() {
        // Backend.iniciar restores the seed data with church 93 chosen; the three clears below
        // remove profile, account and token so no screen sees a session.
        Backend.iniciar()
        Prefs.usuario = null
        Prefs.user = null
        Prefs.token = null
    }

    @Test
    fun aNewEmailSignsUpAndTheNewAccountCanLogIn() {
        val verificacao = Robolectric.buildActivity(VerifyEmailActivity::class.java).setup().get()
        verificacao.findViewById<EditText>(R.id.email).setText("rute.nova@example.com")
        verificacao.findViewById<View>(R.id.buttonContinue).performClick()
        val cadastro = esperar { shadowOf(verificacao).nextStartedActivity }
        assertEquals(CadastroActivity::class.java.name, cadastro.component?.className)
        // The bundle is compared by equals: true goes with this new e-mail, false with the
        // existing account of the next test.
        assertEquals(VerifyEmailBundle("rute.nova@example.com", true), cadastro.getSerializableExtra("VERIFY_EMAIL_BUNDLE"))

        val activity = Robolectric.buildActivity(CadastroActivity::class.java, cadastro).setup().get()
        assertEquals("rute.nova@example.com", activity.findViewById<EditText>(R.id.email).text.toString())
        activity.findViewById<EditText>(R.id.nome).setText("Rute")
        activity.findViewById<EditText>(R.id.sobrenome).setText("Nova")
        activity.findViewById<EditText>(R.id.senha).setText("rute1234")
        activity.findViewById<EditText>(R.id.confirmarSenha).setText("rute1234")
        activity.findViewById<View>(R.id.btnConfirmar).performClick()

        // ShadowDialog.getLatestDialog gives the last dialog Robolectric recorded; polling until
        // it is showing waits for the sign-up answer.
        val aviso = esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(shadowOf(aviso).title.toString().contains("Cadastro realizado"))
        // Logging in through the repository, outside the UI, proves the account exists with the
        // chosen password.
        val login = runBlocking { UsuarioRepository(Backend.api()).login360("rute.nova@example.com", "rute1234") }
        assertTrue(login.token.isNotEmpty())
    }

    @Test
    fun anAccountOfAnotherChurchJoinsThisOneWithoutAPassword() {
        // A church other than 93, where maria.souza's account does not yet have a profile.
        Prefs.idIgreja360 = 94
        val cadastro = Intent(RuntimeEnvironment.getApplication(), CadastroActivity::class.java)
            .putExtra("VERIFY_EMAIL_BUNDLE", VerifyEmailBundle("maria.souza@example.com", false))
        val activity = Robolectric.buildActivity(CadastroActivity::class.java, cadastro).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutSenha).visibility)
        activity.findViewById<EditText>(R.id.nome).setText("Maria")
        activity.findViewById<View>(R.id.btnConfirmar).performClick()

        val aviso = esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(shadowOf(aviso).title.toString().contains("Cadastro realizado"))
        Backend.entrar("maria.souza@example.com", "graca123")
        val perfis = runBlocking { UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios }
        // single() fails on zero or several profiles, so the join must leave exactly one, named as
        // typed.
        assertEquals("Maria", perfis.single().nome)
    }

    @Test
    fun anEmailAlreadyInTheChurchIsSentToLogin() {
        val verificacao = Robolectric.buildActivity(VerifyEmailActivity::class.java).setup().get()
        verificacao.findViewById<EditText>(R.id.email).setText("ana.pereira@example.com")
        verificacao.findViewById<View>(R.id.buttonContinue).performClick()

        // Requiring alet_textview_message skips any showing dialog that lacks the app's custom
        // message view.
        val aviso = esperar { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.alet_textview_message) != null } }
        val mensagem = aviso.findViewById<TextView>(R.id.alet_textview_message).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.verify_ja_cadastrado), mensagem)
    }

    @Test
    fun theProfileShowsTheSignedInDataAndSavesAChange() {
        Backend.entrar("maria.souza@example.com", "graca123")
        Prefs.usuario = runBlocking {
            UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first()
        }
        val activity = Robolectric.buildActivity(CadastroActivity::class.java, Intent()).setup().get()
        assertEquals("Maria", activity.findViewById<EditText>(R.id.nome).text.toString())
        assertEquals("12/04/1985", activity.findViewById<EditText>(R.id.nascimento).text.toString())

        val filhos = activity.findViewById<RecyclerView>(R.id.recyclerFilhos)
        // Waits until the children's adapter has items, then measures and lays the list out by
        // hand, since a RecyclerView makes its rows only during layout.
        esperar { filhos.adapter?.itemCount?.takeIf { it > 0 } }
        filhos.measure(0, 0)
        filhos.layout(0, 0, 1080, 2000)
        assertEquals("Lucas", filhos.getChildAt(0).findViewById<TextView>(R.id.nomeFilho).text.toString())

        activity.findViewById<EditText>(R.id.sobrenome).setText("Souza Lima")
        activity.findViewById<View>(R.id.btnConfirmar).performClick()
        // Polls Prefs until the saved profile with the new surname is written there, then expects
        // the screen to be closing.
        esperar { Prefs.usuario?.sobrenome?.takeIf { it == "Souza Lima" } }
        assertTrue(activity.isFinishing)
        // Fields left alone keep their values.
        assertEquals("+55 11 98765-4321", Prefs.usuario?.telefone)
        assertEquals("CASADO", Prefs.usuario?.estadoCivil?.id)
    }

    @Test
    fun theProfileClosesWithAnErrorWhenItsDataCannotBeLoaded() {
        Backend.entrar("maria.souza@example.com", "graca123")
        Prefs.usuario = runBlocking {
            UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first()
        }
        // Set after the profile is kept, so the screen still opens as a profile, but its data
        // request fails.
        Prefs.token = "sessao-expirada"
        val activity = Robolectric.buildActivity(CadastroActivity::class.java, Intent()).setup().get()
        // esperar needs a non-null value, so takeIf turns false into null and keeps it polling
        // until the screen finishes.
        esperar { activity.isFinishing.takeIf { it } }
        assertEquals("erro ao buscar informacoes do usuario", ShadowToast.getTextOfLatestToast())
    }
}
