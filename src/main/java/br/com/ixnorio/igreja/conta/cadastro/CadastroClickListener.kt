/*
 * When clicked, reads the registration form and passes its fields to the activity. It starts a new
 * sign-up when no user is stored in Prefs, and otherwise updates the existing profile.
 */
package br.com.ixnorio.igreja.conta.cadastro

import android.view.View

import br.com.ixnorio.igreja.databinding.ActivityCadastroBinding
import br.com.ixnorio.igreja.utils.getNumeroFormatado
import br.com.ixnorio.igreja.utils.Prefs

internal class CadastroClickListener (
    private val binding: ActivityCadastroBinding,
    private val activity: CadastroActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing phone number becomes an empty string in both branches instead of null.
        val phoneNumber = binding.telefone.phoneNumber

        // Sign-up runs only when both Prefs values are null, and either one being set takes the
        // update path. The update path omits email and the two passwords but adds casamento and
        // qntFilhos.
        if(Prefs.usuario == null && Prefs.user == null) {
            activity.confirmarClicked(
                binding.nome.text.toString(),
                binding.sobrenome.text.toString(),
                binding.email.text.toString(),
                phoneNumber?.getNumeroFormatado() ?: "",
                binding.nascimento.text.toString(),
                binding.senha.text.toString(),
                binding.confirmarSenha.text.toString()
            )
        } else {
            activity.atualizarClicked(
                binding.nome.text.toString(),
                binding.sobrenome.text.toString(),
                phoneNumber?.getNumeroFormatado() ?: "",
                binding.nascimento.text.toString(),
                binding.casamento.text.toString(),
                binding.qntFilhos.text.toString()
            )
        }

    }
}
