/*
 * Collects five text fields for an anonymous prayer request and sends them to oracaoViewModel
 * while a progress dialog blocks the screen. The send click reads the fields, and btnEnviarClicked
 * stops at the first empty one with a toast. The result callback closes the dialog and either
 * finishes the activity or shows an error toast.
 */
package br.com.ixnorio.igreja.oracoes

import android.os.Bundle
import android.widget.Toast

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initToolbar

import kotlinx.android.synthetic.main.activity_pedido_oracao.*

import org.jetbrains.anko.indeterminateProgressDialog

class PedidoOracaoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pedido_oracao)

        // The title comes from the "titulo" extra when the launching intent carries it, otherwise
        // from the default string resource.
        val titulo = if (intent.hasExtra("titulo")) intent.getStringExtra("titulo") else getString(R.string.pedido_oracao_titulo)
        initToolbar(this, toolbar, titulo)

        btnEnviar.setOnClickListener {
            btnEnviarClicked(nome.text.toString(), cidade.text.toString(), estado.text.toString(), motivo.text.toString(), descricao.text.toString())
        }
    }

    /**
     * Fields are checked in form order, so only the first empty one is reported; for example,
     * empty cidade and motivo toast only cidade. Text made only of spaces counts as filled.
     */
    private fun btnEnviarClicked(nome: String, cidade: String, estado: String, motivo: String, descricao: String) {
        if (nome.isEmpty())
            Toast.makeText(this, R.string.pedido_oracao_nome_empty, Toast.LENGTH_SHORT).show()
        else if (cidade.isEmpty())
            Toast.makeText(this, R.string.pedido_oracao_cidade_empty, Toast.LENGTH_SHORT).show()
        else if (estado.isEmpty())
            Toast.makeText(this, R.string.pedido_oracao_estado_empty, Toast.LENGTH_SHORT).show()
        else if (motivo.isEmpty())
            Toast.makeText(this, R.string.pedido_oracao_motivo_empty, Toast.LENGTH_SHORT).show()
        else if (descricao.isEmpty())
            Toast.makeText(this, R.string.pedido_oracao_descricao_empty, Toast.LENGTH_SHORT).show()
        else {
            val dialogo = indeterminateProgressDialog(R.string.pedido_oracao_loading) {
                // Not cancelable, so only the callback's dismiss closes it.
                setCancelable(false)
            }

            oracaoViewModel.cadastrarOracaoAnonima(nome, cidade, estado, motivo, descricao) { sucesso ->
                dialogo.dismiss()

                // On failure the activity stays open with the typed values, so the user can
                // resend.
                if (sucesso) {
                    Toast.makeText(this@PedidoOracaoActivity, R.string.pedido_oracao_success, Toast.LENGTH_SHORT).show()
                    finish()
                } else
                    Toast.makeText(this@PedidoOracaoActivity, R.string.pedido_oracao_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
