package br.com.ixnorio.igreja.conta.verify

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.databinding.DialogAtencaoBinding

/**
 * The "Atenção" dialog (layout dialog_atencao) of the verify step. [show] picks its texts by key:
 * "VERIFY_ACCOUNT_DIALOG" asks whether to join this church with the platform account the e-mail
 * already has (yes runs the action); "ACTIVATE_ACCOUNT_DIALOG" tells that the account still needs
 * its activation (one OK button, which runs the action). The layout is inflated against [root], the
 * screen's view group, so it takes its layout parameters.
 */
class VerifyAccountDialog(
    private val activity: AppCompatActivity,
    private val root: ViewGroup
) {

    /**
     * Any key other than KEY_ATIVAR_CONTA, KEY_VERIFICAR_CONTA included, shows the join question.
     */
    fun show(key: String, action: () -> Unit): AlertDialog {
        val binding = DialogAtencaoBinding.inflate(activity.layoutInflater, root, false)
        // Not cancelable: back and outside touches leave it open, so the user must answer with a
        // button.
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // This line stays hidden for both keys.
        binding.aletTextviewNomeTroca.visibility = View.GONE
        when (key) {
            KEY_ATIVAR_CONTA -> {
                binding.aletTextviewMessage.setText(R.string.verify_conta_nao_ativada)
                binding.aletTextviewQuestion.setText(R.string.verify_conta_nao_ativada_acao)
                // Only an OK: there is nothing to decline.
                binding.alertNoButton.visibility = View.GONE
                binding.alertYesButton.setText(R.string.ok)
            }
            else -> {
                binding.aletTextviewMessage.setText(R.string.verify_ja_tem_conta)
                binding.aletTextviewQuestion.setText(R.string.verify_ja_tem_conta_pergunta)
            }
        }
        // No only closes the dialog. Yes closes it first and then runs action, so action may
        // finish the screen.
        binding.alertNoButton.setOnClickListener { dialog.dismiss() }
        binding.alertYesButton.setOnClickListener {
            dialog.dismiss()
            action()
        }
        dialog.show()
        return dialog
    }

    companion object {
        const val KEY_VERIFICAR_CONTA = "VERIFY_ACCOUNT_DIALOG"
        const val KEY_ATIVAR_CONTA = "ACTIVATE_ACCOUNT_DIALOG"
    }
}
