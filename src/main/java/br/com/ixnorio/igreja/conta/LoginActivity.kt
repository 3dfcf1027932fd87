/*
 * Checks the fields in entrar and then calls UsuarioViewModel.login. The answer arrives on two
 * channels: the loading LiveData drives one progress dialog, and loginTriggers carries the
 * outcome. trataResposta turns the outcome into a finished screen, an error line or a hand-over to
 * sign-up. dialogCarregando is the only screen state shared between these paths, and onDestroy
 * dismisses it.
 */
package br.com.ixnorio.igreja.conta

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.cadastro.CadastroActivity
import br.com.ixnorio.igreja.conta.recuperarsenha.RecuperarSenhaActivity
import br.com.ixnorio.igreja.conta.verify.VerifyEmailActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.isEmail
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

/**
 * Sign-in with e-mail and password (UsuarioViewModel.login). Signed in: the screen closes with
 * RESULT_OK, the user and token kept in Prefs. A refusal shows the server's message under the
 * fields. An account with no profile in this church goes on to sign-up with its login
 * (CadastroActivity.EXTRA_LOGIN_BUNDLE). Also links to password recovery and to sign-up.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * The one progress dialog on show, or null when none is.
     */
    private var dialogCarregando: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_conta)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.entrar))
        mostraLogo()

        findViewById<View>(R.id.btnLogin).setOnClickListener { entrar() }
        findViewById<View>(R.id.btnSenha).setOnClickListener { startActivity<RecuperarSenhaActivity>() }
        findViewById<View>(R.id.btnCadastro).setOnClickListener { startActivity<VerifyEmailActivity>() }

        usuarioViewModel.loading.observe(this) { mostraCarregando(it) }
        // Collection runs only while the activity is at least started, so trataResposta never acts
        // on a stopped screen.
        lifecycleScope.launchWhenStarted {
            usuarioViewModel.loginTriggers.collect { trataResposta(it) }
        }
    }

    private fun entrar() {
        val email = findViewById<EditText>(R.id.email).text?.toString().orEmpty().trim()
        val senha = findViewById<EditText>(R.id.senha).text?.toString().orEmpty()
        // Only the first failing check is shown: an invalid e-mail hides an empty password.
        when {
            !email.isEmail() -> mostraErro(getString(R.string.login_email_empty))
            senha.isEmpty() -> mostraErro(getString(R.string.login_senha_vazia))
            else -> {
                // Hides the previous error before a new attempt, so a stale message does not stay
                // under the fields.
                findViewById<TextView>(R.id.erroLogin).visibility = View.GONE
                closeKeyboard()
                usuarioViewModel.login(email, senha)
            }
        }
    }

    private fun trataResposta(resposta: UsuarioViewModel.RequestLoginResponse) {
        // A null or blank server message falls back to the generic login_erro text.
        when (resposta) {
            is UsuarioViewModel.RequestLoginResponse.OnLoginSucess -> {
                // The device's push registration now carries the signed-in user.
                sendPrimePush()
                // RESULT_OK tells the caller that the sign-in succeeded; the user and token are
                // already in Prefs.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is UsuarioViewModel.RequestLoginResponse.OnRequestLoginError ->
                mostraErro(resposta.msg?.takeUnless { it.isBlank() } ?: getString(R.string.login_erro))
            is UsuarioViewModel.RequestLoginResponse.OnNoUsuarioFound -> {
                // The login and platform account travel in a LoginBundle; this screen then
                // finishes, so going back from sign-up does not return here.
                startActivity<CadastroActivity>(
                    CadastroActivity.EXTRA_LOGIN_BUNDLE to LoginBundle(resposta.loginResponse, resposta.usuario360)
                )
                finish()
            }
        }
    }

    private fun mostraErro(mensagem: String) {
        findViewById<TextView>(R.id.erroLogin).apply {
            text = mensagem
            visibility = View.VISIBLE
        }
    }

    private fun mostraCarregando(carregando: Boolean) {
        // Repeated true values reuse the open dialog instead of stacking new ones; false dismisses
        // it and clears the field.
        if (carregando && dialogCarregando == null) {
            dialogCarregando = indeterminateProgressDialog(R.string.aguarde) { setCancelable(false) }
        } else if (!carregando) {
            dialogCarregando?.dismiss()
            dialogCarregando = null
        }
    }

    /** The church's login logo, when it was downloaded with the church's data. */
    private fun mostraLogo() {
        // When no such file exists, the logo view keeps the layout's own image.
        val logo = FilesUtil().retriveFileFromDirectory(this, "assets/${Prefs.idIgreja360}", "iconLogoMarcaLogin.png")
        if (logo.exists()) Glide.with(this).load(logo.toUri()).into(findViewById<ImageView>(R.id.logo))
    }

    override fun onDestroy() {
        // Dismissed before the window goes away, so the dialog is not left attached to a destroyed
        // activity.
        dialogCarregando?.dismiss()
        super.onDestroy()
    }
}
