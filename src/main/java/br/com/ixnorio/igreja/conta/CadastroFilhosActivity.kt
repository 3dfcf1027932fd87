/*
 * Creates or edits a child record. When the intent carries a "crianca" extra, the form is
 * prefilled from it and saving calls alterarCrianca with its id; otherwise saving calls
 * cadastrarCrianca. Sex is picked in a selector dialog and kept as its display label in
 * sexoEscolhido, then turned into "F" or "M" only at save time. The birth date is typed through a
 * ##/##/#### mask and parsed with the data_format string. A non-cancelable progress dialog stays
 * up until the view model callback either finishes the screen on success or shows a toast on
 * failure.
 */
package br.com.ixnorio.igreja.conta

import android.os.Bundle
import android.widget.Toast
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Mask
import br.com.ixnorio.igreja.utils.initToolbar
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_cadastro_filhos.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.selector

class CadastroFilhosActivity : BaseActivity() {

    /**
     * Holds the visible label picked from sexoArray, not the code; it stays empty until something
     * is picked, and btnSalvarClicked then sends "".
     */
    var sexoEscolhido = ""
    /**
     * Set only when editing; a non-null id on it makes btnSalvarClicked update instead of create.
     */
    var crianca: FilhoUsuario? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cadastro_filhos)

        initToolbar(toolbar, getString(R.string.cadastro_titulo))
        // Must run after setContentView because it writes into the layout's views; both of its
        // branches also set up the sex selector.
        getFilhoExtra()

        btnConfirmar.setOnClickListener({
            btnSalvarClicked(
                nomeFilho.text.toString(),
                sobrenomeFilho.text.toString(),
                observacoesFilho.text.toString(),
                nascimentoFilho.text.toString()
            )
        })
        nascimentoFilho.addTextChangedListener(Mask("##/##/####", nascimentoFilho))
    }

    private fun getFilhoExtra() {
        if (intent.hasExtra("crianca")) {
            this.crianca = intent.getSerializableExtra("crianca") as FilhoUsuario
            nomeFilho.setText(crianca?.nome)
            sobrenomeFilho.setText(crianca?.sobrenome ?: "")
            // A missing dataNascimento or any formatting failure is caught here, leaving the date
            // field empty instead of crashing.
            val nascimentoStr = try {
                val df = SimpleDateFormat(getString(R.string.data_format))
                df.timeZone = TimeZone.getTimeZone("UTC")
                df.format(crianca?.dataNascimento)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            nascimentoFilho.setText(nascimentoStr)
            observacoesFilho.setText(crianca?.observacoes ?: "")
            configuraSpinnerSexo(crianca?.sexo)
        } else {
            configuraSpinnerSexo(null)
        }
    }

    fun configuraSpinnerSexo(selecionado: String?) {
        // The order of sexoArray matters: index 0 is treated as "F" when prefilling and index 1 as
        // anything else.
        val sortedByList = resources.getStringArray(R.array.sexoArray).toList()
        val showOpcoes = {
            selector(null, sortedByList) { _, i ->
                sexo.setText(sortedByList[i])
                sexoEscolhido = sortedByList[i]
            }
        }

        // The selector opens when the field gains focus and on clicks of either the field or its
        // layout.
        sexo.onFocusChangeListener = android.view.View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showOpcoes()
        }
        sexoLayout.setOnClickListener { showOpcoes() }
        sexo.setOnClickListener { showOpcoes() }

        if (!selecionado.isNullOrEmpty()) {
            // Any non-empty code other than "F" maps to index 1.
            sexo.setText(if (selecionado == "F") sortedByList[0] else sortedByList[1])
            this.sexoEscolhido = sexo.text.toString()
        }
    }

    fun btnSalvarClicked(
        nome: String,
        sobrenome: String,
        observacoes: String,
        nascimento: String
    ) {
        // Empty or unparseable text yields null, and the save still goes ahead with a null date.
        val dataNascimento = try {
            val df = SimpleDateFormat(getString(R.string.data_format))
            df.parse(nascimento)
        } catch (e: Exception) {
            null
        }

        // Only these four labels map to codes; an unlabelled choice or a label in another wording
        // is sent as "".
        val sexoFormatado = when (sexoEscolhido) {
            "Feminino", "Female" -> "F"
            "Masculino", "Male" -> "M"
            else -> ""
        }

        // Non-cancelable so the user cannot start a second save while the request runs; both
        // callback branches dismiss it.
        val dialog = indeterminateProgressDialog(R.string.aguarde) { setCancelable(false) }
        val id = crianca?.id
        if (id != null) {
            usuarioViewModel.alterarCrianca(
                id,
                nome,
                sobrenome,
                sexoFormatado,
                observacoes,
                dataNascimento
            ) {
                dialog.dismiss()
                if (it) {
                    finish()
                } else {
                    Toast.makeText(this, R.string.cadastro_filhos_error, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            usuarioViewModel.cadastrarCrianca(
                nome,
                sobrenome,
                sexoFormatado,
                observacoes,
                dataNascimento
            ) {
                dialog.dismiss()
                if (it) {
                    finish()
                } else {
                    Toast.makeText(this, R.string.cadastro_filhos_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
