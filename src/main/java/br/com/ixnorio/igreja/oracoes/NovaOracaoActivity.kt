/*
 * Builds the request form, fills in what it can, and posts it through
 * OracaoViewModel.cadastrarOracao. The reasons arrive asynchronously into motivos and the spinner.
 * The city comes back from the picker through escolherCidade. enviar reads every field only when
 * the send button is tapped. The progress dialog stays up until the server answers, and only
 * success closes the screen.
 */
package br.com.ixnorio.igreja.oracoes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * A new prayer request of the signed-in member, started by OracoesActivity for a result: name,
 * reason (the church's reasons, from OracaoViewModel.getMotivos), text, city (picked on
 * CidadeEscolhaActivity) and state, and whether to publish it on the wall and to be visited or
 * called. It ends with RESULT_OK once the request is stored, so the wall reloads.
 */
class NovaOracaoActivity : BaseActivity() {

    /**
     * Stays empty when getMotivos fails, leaving the spinner without items, so enviar reports the
     * missing reason.
     */
    private var motivos: List<MotivoOracao> = emptyList()

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    private val escolherCidade = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val cidade = result.data?.getStringExtra("cidade")
        // A back press or an answer without "cidade" leaves the fields as they were.
        if (result.resultCode == Activity.RESULT_OK && cidade != null) cidadeEscolhida(cidade)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nova_oracao)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.oracao_nova))

        // Without a signed-in user the name starts blank; listOfNotNull drops a null part, so nome
        // "Ana" with no sobrenome gives "Ana".
        Prefs.usuario?.let { usuario ->
            findViewById<EditText>(R.id.nome).setText(listOfNotNull(usuario.nome, usuario.sobrenome).joinToString(" "))
        }
        findViewById<CheckBox>(R.id.checkPublicarMural).isChecked = resources.getBoolean(R.bool.publicar_mural)
        findViewById<EditText>(R.id.cidade).setOnClickListener {
            escolherCidade.launch(Intent(this, CidadeEscolhaActivity::class.java))
        }
        findViewById<Button>(R.id.btnEnviar).setOnClickListener { enviar() }

        oracaoViewModel.getMotivos { lista ->
            motivos = lista.orEmpty()
            findViewById<Spinner>(R.id.spinnerMotivo).adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, motivos)
        }
    }

    /** The picker answers "city, state, country"; the state goes to its own field. */
    private fun cidadeEscolhida(escolha: String) {
        // Example: "Recife, PE, Brasil" gives city "Recife" and state "PE"; a bare "Recife" sets
        // only the city, and ", ," leaves no parts, so the raw text goes into the city field.
        val partes = escolha.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        findViewById<EditText>(R.id.cidade).setText(partes.firstOrNull() ?: escolha)
        if (partes.size > 1) findViewById<EditText>(R.id.estado).setText(partes[1])
    }

    private fun enviar() {
        val nome = findViewById<EditText>(R.id.nome).text.toString().trim()
        val mensagem = findViewById<EditText>(R.id.mensagem).text.toString().trim()
        val cidade = findViewById<EditText>(R.id.cidade).text.toString().trim()
        val estado = findViewById<EditText>(R.id.estado).text.toString().trim()
        val motivo = findViewById<Spinner>(R.id.spinnerMotivo).selectedItem as? MotivoOracao
        // Only the first failing check is shown, in the order name, reason, text; city and state
        // may be empty.
        when {
            nome.isEmpty() -> Toast.makeText(this, R.string.pedido_oracao_nome_empty, Toast.LENGTH_SHORT).show()
            motivo == null -> Toast.makeText(this, R.string.pedido_oracao_motivo_empty, Toast.LENGTH_SHORT).show()
            mensagem.isEmpty() -> Toast.makeText(this, R.string.pedido_oracao_descricao_empty, Toast.LENGTH_SHORT).show()
            else -> {
                val dialogo = indeterminateProgressDialog(R.string.pedido_oracao_loading) { setCancelable(false) }
                // The country falls back to "BR" without church info, and no image is passed.
                oracaoViewModel.cadastrarOracao(
                    nome, mensagem, Prefs.infoIgreja?.pais ?: "BR", estado, cidade, motivo,
                    findViewById<CheckBox>(R.id.checkReceberVisita).isChecked,
                    findViewById<CheckBox>(R.id.checkReceberLigacao).isChecked,
                    findViewById<CheckBox>(R.id.checkPublicarMural).isChecked
                ) { sucesso ->
                    dialogo.dismiss()
                    if (sucesso) {
                        Toast.makeText(this, R.string.pedido_oracao_success, Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // On failure the screen stays open with the form filled, so the user can
                        // send again.
                        Toast.makeText(this, R.string.pedido_oracao_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
