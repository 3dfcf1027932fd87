/*
 * Runs the password-recovery screen. The user types an e-mail, a check mark shows whether it is
 * valid, and tapping send passes a valid address to the view model's getResponse. Results come
 * back two ways: the loading LiveData drives a progress dialog, and a coroutine launched from
 * onCreate runs recuperarSenhaEventsHandler while the activity is started. displayErrorDialog
 * shows failures.
 */
package br.com.ixnorio.igreja.conta.recuperarsenha

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.displayAlertDialog
import br.com.ixnorio.igreja.utils.initToolbar
import br.com.ixnorio.igreja.utils.isEmail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_recuperar_senha.*
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.indeterminateProgressDialog

@AndroidEntryPoint(BaseActivity::class)
class RecuperarSenhaActivity : Hilt_RecuperarSenhaActivity(), AnkoLogger {

    /**
     * Holds the progress dialog opened while loading is true, so the next false can dismiss it. It
     * stays null until the first true.
     */
    private var loadingDialog: AlertDialog? = null

    internal val viewModel: RecuperarSenhaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recuperar_senha)
        initToolbar(toolbar, getString(R.string.senha_titulo))
        email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-checks the whole field on every change, so pasting or deleting text also
                // updates the icon.
                hasFocus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        btnEnviar.setOnClickListener {
            // Invalid input stops here with a toast, so the view model only receives text that
            // passed isEmail.
            if (!email.text.toString().isEmail()) {
                Toast.makeText(this, R.string.login_email_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel.getResponse(email.text.toString())
        }
        setViewModelEventsHandler(this)
        viewModel.loading.observe(this) {
            loadingDialogObserver(it)
        }
    }

    private fun setViewModelEventsHandler(
        context: Context
    ) {
        // launchWhenStarted suspends the handler while the activity is below the started state, so
        // events are not processed for a stopped screen.
        lifecycleScope.launchWhenStarted(recuperarSenhaEventsHandler(this, context))
    }

    internal fun displayErrorDialog(msg: String) {
        // An empty message falls back to the generic request error text, so the dialog never shows
        // a blank body.
        val msgToDisplay = if (msg.isEmpty()) {
            resources.getString(R.string.generic_request_error_msg)
        } else {
            msg
        }
        displayAlertDialog(
            title = getString(R.string.senha_erro),
            msg = msgToDisplay
        )
    }

    private fun loadingDialogObserver(loading: Boolean) {
        // A true creates and stores a new indeterminate dialog. A false dismisses the stored one,
        // and the safe call makes a false before any true do nothing.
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
