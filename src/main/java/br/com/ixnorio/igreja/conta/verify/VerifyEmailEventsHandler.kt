package br.com.ixnorio.igreja.conta.verify

import android.app.ProgressDialog
import android.content.DialogInterface
import br.com.ixnorio.igreja.R
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.okButton

/**
 * What the screen does with each answer of the e-mail check; run by launchWhenStarted, so the
 * answers are taken only while the screen is started.
 */
internal fun verifyEmailEventsHandler(activity: VerifyEmailActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.triggers.collect { resposta ->
        when (resposta) {
            // No platform account: sign-up creates it.
            is VerifyEmailViewModel.VerifyEmailResponse.JalreVioAccountMissing ->
                activity.goToCadastroActivity(resposta.email, isNewUser = true)
            // A platform account that is not in this church yet: ask before joining with it.
            is VerifyEmailViewModel.VerifyEmailResponse.HasJalreVioAccount ->
                activity.showAlreadyHasActiveUser(resposta.email)
            // These two answers carry no data, so they are matched by value rather than with is.
            VerifyEmailViewModel.VerifyEmailResponse.HasAccountInChurch ->
                activity.inflateAlreadyHasAccountDialog()
            // The account exists but is not active yet. The dialog's OK runs
            // activateAccountAction, which closes this screen.
            VerifyEmailViewModel.VerifyEmailResponse.JalrevioAccountNotActive ->
                activity.inflateNotActiveAccountDialog()
            // An empty message (no server text) falls back to the generic one.
            is VerifyEmailViewModel.VerifyEmailResponse.OnErro ->
                activity.showErrorDialog(
                    resposta.msgError.ifEmpty { activity.getString(R.string.generic_request_error_msg) }
                )
        }
    }
}

/** The error alert's buttons: a single OK that closes it. */
internal fun VerifyEmailActivity.errorDialogBuilder(): AlertBuilder<DialogInterface>.() -> Unit = {
    okButton { it.dismiss() }
}

/**
 * What OK does on the "account not activated" dialog: the activation link goes by e-mail, which
 * the app cannot do for the user, so the screen closes and the user goes back to login.
 */
internal fun VerifyEmailActivity.activateAccountAction(): () -> Unit = { finish() }

/** The wait dialog stays until the check answers. */
internal fun VerifyEmailActivity.loadingDialogBuilder(): ProgressDialog.() -> Unit = {
    setCancelable(false)
}
