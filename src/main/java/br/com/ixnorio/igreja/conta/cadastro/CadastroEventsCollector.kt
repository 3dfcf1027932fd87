/*
 * Turns each response emitted by the registration view model into a call on the activity reached
 * through handler, and keeps no state of its own. Success responses populate spinners, hand
 * results to the activity or close dialogs. Error responses show a message or dialog, and a failed
 * load of user info ends the screen. Any value not matched by a branch passes through with no
 * action.
 */
package br.com.ixnorio.igreja.conta.cadastro

import android.widget.Toast

import kotlinx.coroutines.flow.FlowCollector

internal class CadastroEventsCollector (
    private val handler: CadastroEventsHandler
) : FlowCollector<CadastroViewModel.CadastroVMResponse> {
    override suspend fun emit(value: CadastroViewModel.CadastroVMResponse) {
        when (value) {
            is CadastroViewModel.CadastroVMResponse.OnRequestInfoCadastroSucess -> {
                // Runs only after user info arrives: the spinner for the number of children is
                // configured first, then the user's church is set.
                handler.activity.configuraSpinnerQtdeFilhos()
                handler.activity.setIgrejaUsuario()
            }
            is CadastroViewModel.CadastroVMResponse.OnRequestInfoError -> {
                val toast = Toast.makeText(
                    handler.activity,
                    "erro ao buscar informacoes do usuario",
                    Toast.LENGTH_SHORT)
                toast.show()
                // Without the user's info the activity finishes right after showing the message
                // instead of staying open.
                handler.activity.finish()
            }
            is CadastroViewModel.CadastroVMResponse.OnCadastroSucesso -> {
                handler.activity.handleCadastroSucesso(value.usuario)
            }

            is CadastroViewModel.CadastroVMResponse.OnCadastroErro -> {
                handler.activity.showCadastroErrorDialog(value.msgError)
            }

            is CadastroViewModel.CadastroVMResponse.OnUpdateUsarioSucess -> {
                handler.activity.onUpdateUsuarioSucess()
            }

            is CadastroViewModel.CadastroVMResponse.OnUpdateUsuarioError -> {
                handler.activity.onUpdateUsuarioError(value.msgError)
            }

            is CadastroViewModel.CadastroVMResponse.OnDeletarEnderecoError -> {
                // A failed address deletion reuses the update error path with an empty message, so
                // no specific reason reaches the activity.
                handler.activity.onUpdateUsuarioError("")
            }

            is CadastroViewModel.CadastroVMResponse.OnSucessDeletarEnderecoOuCrianca -> {
                // On success only the dialog carried by the response is dismissed, and the
                // activity itself is not called.
                value.dialog.dismiss()
            }

            is CadastroViewModel.CadastroVMResponse.OnGetCongregacoesSucess -> {
                handler.activity.onCongregacaoSucess(value.congregacoes)
            }

            is CadastroViewModel.CadastroVMResponse.OnGetEstadoCivilSucess -> {
                handler.activity.configuraEstadoCivilSpinner(value.estadoCivilOpcoes)
            }

            is CadastroViewModel.CadastroVMResponse.OnGetOcupacoesSucess -> {
                handler.activity.configuraOcupacaoSpinner(value.ocupacoes)
            }
        }
    }

}
