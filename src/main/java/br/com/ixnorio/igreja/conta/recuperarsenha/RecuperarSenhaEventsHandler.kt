package br.com.ixnorio.igreja.conta.recuperarsenha

import android.app.ProgressDialog
import android.content.Context
import android.view.ViewGroup
import br.com.ixnorio.igreja.R
import kotlinx.coroutines.CoroutineScope

/**
 * What the screen does with the answer of a reset request; run by launchWhenStarted, so the answer
 * is taken only while the screen is started. Sent: the server's text (or the app's) in a notice
 * whose OK closes the screen. Error: the screen's error dialog.
 */
internal fun recuperarSenhaEventsHandler(
    activity: RecuperarSenhaActivity,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.triggers.collect { evento ->
        when (evento) {
            is RecuperarSenhaViewModel.RecuperarSenhaEvents.OnEmailEnviado ->
                CustomJalrevioDialog(activity, activity.window.decorView as ViewGroup).show(
                    context.getString(R.string.senha_titulo),
                    evento.msg.ifBlank { context.getString(R.string.senha_email_enviado) }
                ) { activity.finish() }
            is RecuperarSenhaViewModel.RecuperarSenhaEvents.OnErro ->
                activity.displayErrorDialog(evento.msg)
        }
    }
}

/** The wait dialog stays until the request answers. */
internal fun RecuperarSenhaActivity.loadingDialogBuilder(): ProgressDialog.() -> Unit = {
    setCancelable(false)
}
