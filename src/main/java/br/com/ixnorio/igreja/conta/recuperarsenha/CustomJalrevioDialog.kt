package br.com.ixnorio.igreja.conta.recuperarsenha

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.databinding.DialogAlertJalrevioBinding

/**
 * The app's notice dialog (layout dialog_alert_jalrevio): a title, a message and one OK button.
 * [show] picks the texts by key ("KEY_USUARIO_JA_TEM_CONTA": the e-mail already has an account in
 * this church); OK closes it and runs onOk. The layout is inflated against [root], the screen's
 * view group, so it takes its layout parameters.
 */
class CustomJalrevioDialog(
    private val activity: AppCompatActivity,
    private val root: ViewGroup
) {

    /**
     * An unknown key falls back to the generic title and error message, so a wrong key still shows
     * a dialog.
     */
    fun show(key: String, onOk: () -> Unit): AlertDialog {
        val (titulo, mensagem) = textos(key)
        return show(activity.getString(titulo), activity.getString(mensagem), onOk)
    }

    /** The same dialog with texts of the caller's. */
    fun show(titulo: String, mensagem: String, onOk: () -> Unit): AlertDialog {
        val binding = DialogAlertJalrevioBinding.inflate(activity.layoutInflater, root, false)
        // Not cancelable: back and outside touches leave it open, so the dialog goes away only
        // through OK, which also runs onOk.
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        binding.alertTitleTextview.text = titulo
        binding.aletTextviewMessage.text = mensagem
        // It is dismissed before onOk, so onOk can finish the screen with the dialog already gone.
        binding.alertOkButton.setOnClickListener {
            dialog.dismiss()
            onOk()
        }
        dialog.show()
        return dialog
    }

    private fun textos(key: String): Pair<Int, Int> = when (key) {
        KEY_USUARIO_JA_TEM_CONTA -> R.string.verify_ja_cadastrado_titulo to R.string.verify_ja_cadastrado
        else -> R.string.atencao to R.string.generic_request_error_msg
    }

    companion object {
        const val KEY_USUARIO_JA_TEM_CONTA = "KEY_USUARIO_JA_TEM_CONTA"
    }
}
