/*
 * Checks an e-mail before sign-up. A valid typed address goes to the view model's
 * getUsuarioByEmail, and verifyEmailEventsHandler, launched while the activity is started,
 * receives this activity so it can call its internal methods. Those methods either show one of
 * several dialogs, each selected by a string key, or move on to CadastroActivity with the e-mail
 * in a VerifyEmailBundle. A loading LiveData opens and dismisses a progress dialog around
 * requests.
 */
package br.com.ixnorio.igreja.conta.verify

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.VerifyEmailBundle
import br.com.ixnorio.igreja.conta.cadastro.CadastroActivity
import br.com.ixnorio.igreja.conta.recuperarsenha.CustomJalrevioDialog
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.hideKeyboard
import br.com.ixnorio.igreja.utils.initToolbar
import br.com.ixnorio.igreja.utils.isEmail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_verify_email.*
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog

@AndroidEntryPoint(BaseActivity::class)
class VerifyEmailActivity : Hilt_VerifyEmailActivity(), AnkoLogger {

    /**
     * Kept so a later false from loading can dismiss the dialog opened by the previous true. It
     * stays null until then.
     */
    private var loadingDialog: AlertDialog? = null

    internal val viewModel: VerifyEmailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_email)
        initToolbar(toolbar, getString(R.string.cadastro_titulo))
        email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after each edit completes, so the check icon reflects the final text of the
                // field.
                hasFocus()
            }
        })
        buttonContinue.setOnClickListener {
            // Only text passing isEmail reaches getUsuarioByEmail. Anything else shows a toast and
            // returns without a request.
            if (!email.text.toString().isEmail()) {
                Toast.makeText(this, R.string.login_email_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.getUsuarioByEmail(email.text.toString())
        }
        setViewModelEventsHandler()
        viewModel.loading.observe(this) {
            loadingDialogObserver(it)
        }
    }

    private fun setViewModelEventsHandler() {
        lifecycleScope.launchWhenStarted(verifyEmailEventsHandler(this))
    }

    internal fun showAlreadyHasActiveUser(email: String) {
        // Closes the soft keyboard before the dialog appears. Confirming continues to sign-up with
        // the same e-mail, with isNewUser left at its default of false.
        this.hideKeyboard()
        VerifyAccountDialog(this, window.decorView as ViewGroup).show("VERIFY_ACCOUNT_DIALOG") {
            goToCadastroActivity(email)
        }
    }

    internal fun showErrorDialog(msg: String) {
        val dialog = alert(
            msg,
            getString(R.string.cadastro_erro),
            errorDialogBuilder()
        )
        dialog.show()
    }

    internal fun inflateNotActiveAccountDialog() {
        // Confirming this dialog runs whatever action activateAccountAction returns.
        VerifyAccountDialog(this, window.decorView as ViewGroup).show(
            "ACTIVATE_ACCOUNT_DIALOG",
            activateAccountAction()
        )
    }

    internal fun inflateAlreadyHasAccountDialog() {
        // Confirming this dialog closes the activity rather than continuing to sign-up.
        CustomJalrevioDialog(this, window.decorView as ViewGroup).show(
            "KEY_USUARIO_JA_TEM_CONTA"
        ) { finish() }
    }

    internal fun goToCadastroActivity(email: String, isNewUser: Boolean = false) {
        val intent = Intent(this, CadastroActivity::class.java).apply {
            // isNewUser defaults to false, so only callers that pass true mark the address as new
            // in the bundle.
            this.putExtra("VERIFY_EMAIL_BUNDLE", VerifyEmailBundle(email, isNewUser))
        }
        // finish removes this screen, so pressing back from sign-up does not return to the e-mail
        // check.
        finish()
        startActivity(intent)
    }

    private fun loadingDialogObserver(loading: Boolean) {
        // A true replaces loadingDialog with a new indeterminate dialog. A false dismisses the
        // stored one, or does nothing if none was opened.
        if (loading) loadingDialog =
            indeterminateProgressDialog(R.string.aguarde, null, loadingDialogBuilder())
        else loadingDialog?.dismiss()
    }

    // Shows a check mark next to the field while the typed e-mail is valid
    private fun hasFocus() {
        if (email.text.toString().isEmail()) {
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_validacao, 0)
        } else {
            email.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
