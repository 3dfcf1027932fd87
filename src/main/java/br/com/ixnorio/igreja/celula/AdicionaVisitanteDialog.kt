/*
 * Shows an alert dialog for entering a visitor's name, email and phone, and hands the values to a
 * caller-supplied callback. The caller uses configuraAdicao, which first attaches the button
 * listeners and then shows the dialog, keeping its handle in dialog. Register reads the three
 * fields, passes the phone text through getNumeroFormatado, invokes the callback and dismisses.
 * Cancel only dismisses.
 */
package br.com.ixnorio.igreja.celula

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import br.com.ixnorio.igreja.databinding.DialogAddVisitanteBinding
import br.com.ixnorio.igreja.utils.getNumeroFormatado

import org.jetbrains.anko.alert

class AdicionaVisitanteDialog(val context: Context) {
    /**
     * Stays null until iniciaDialog runs, so the listeners dismiss through a safe call and do
     * nothing if clicked before the dialog is shown.
     */
    private var dialog: DialogInterface? = null
    /**
     * Inflated once at construction, so the lazy field and button lookups and the dialog's
     * customView all refer to this same view tree.
     */
    private val viewCriada: DialogAddVisitanteBinding = criaLayout()

    private val campoNome by lazy { viewCriada.editTextNome }
    private val campoEmail by lazy { viewCriada.editTextEmail }
    private val campoTelefone by lazy { viewCriada.editTextTelefone }

    private val botaoRegistrar by lazy { viewCriada.botaoRegistrar }
    private val botaoCancelar by lazy { viewCriada.botaoCancela }

    private fun configuraCancelar() {
        botaoCancelar.setOnClickListener {
            configuraCancelarClick(it)
        }
    }

    private fun configuraCancelarClick(it: View) {
        dialog?.dismiss()
    }

    private fun configuraClicaveis(quandoAdicionado: (nome: String, email: String, telefone: String) -> Unit) {
        configuraRegistrar(quandoAdicionado)
        configuraCancelar()
    }

    private fun configuraRegistrar(quandoAdicionado: (nome: String, email: String, telefone:String) -> Unit) {
        botaoRegistrar.setOnClickListener {
            configuraRegistrarClick(quandoAdicionado, it)
        }

    }

    private fun configuraRegistrarClick(quandoAdicionado: (nome: String, email: String, telefone:String) -> Unit, it: View) {
        val nome = campoNome.text.toString()
        val email = campoEmail.text.toString()
        // Name and email go through as typed, even if empty.
        val telefone = campoTelefone.text.toString().getNumeroFormatado()
        quandoAdicionado.invoke(nome,email,telefone)
        // Dismissal comes after the callback, so the dialog is still open while the callback runs.
        dialog?.dismiss()

    }

    private fun criaLayout() = DialogAddVisitanteBinding.inflate(LayoutInflater.from(context))

    private fun iniciaDialog() {
        dialog = context.alert {
            customView = viewCriada.root
        }.show()
    }

    /**
     * Listeners are attached before show, so the buttons already work when the dialog first
     * appears.
     */
    fun configuraAdicao(quandoAdicionado: (nome: String, email: String, telefone: String) -> Unit) {
        configuraClicaveis(quandoAdicionado)
        iniciaDialog()
    }

}
