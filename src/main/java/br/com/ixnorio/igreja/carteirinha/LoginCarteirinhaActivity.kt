package br.com.ixnorio.igreja.carteirinha

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Mask
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.isValidCPF
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.jetbrains.anko.startActivity

/**
 * Opens the legacy member card (church 93 only; from ContaActivity). A card kept in Prefs opens at
 * once. Without one the member types the registration number (and, optionally, the CPF); the card is
 * then made from them and from what the signed-in profile has (name, role, congregation, baptism
 * date, photo), kept in Prefs, and opened. The platform has no card service to check the number
 * against, so it is taken as typed.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginCarteirinhaActivity : Hilt_LoginCarteirinhaActivity() {

    private lateinit var matricula: EditText
    private lateinit var cpf: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A kept card skips this form entirely. return stops before the layout is set on a
        // finishing activity.
        Prefs.carteirinha?.let {
            abre(it)
            return
        }
        setContentView(R.layout.activity_login_carteirinha)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.conta_carteirinha))

        findViewById<TextView>(R.id.textCarteirinha).setText(R.string.login_carteirinha_info)
        matricula = findViewById(R.id.matricula)
        matricula.setHint(R.string.carteirinha_matricula)
        cpf = findViewById(R.id.editCPF)
        cpf.setHint(R.string.cadastro_cpf)
        cpf.addTextChangedListener(Mask("###.###.###-##", cpf))

        findViewById<Button>(R.id.btnConfirmar).apply {
            setText(R.string.confirmar)
            setOnClickListener { confirmar() }
        }
    }

    private fun confirmar() {
        val numero = matricula.text?.toString().orEmpty().trim()
        // The field with its mask removed. Empty means no CPF was typed, which is allowed.
        val cpfDigitado = Mask.unmask(cpf.text?.toString().orEmpty())
        if (numero.isEmpty()) {
            matricula.error = getString(R.string.login_carteirinha_matricula_vazia)
            return
        }
        // Only a CPF that was actually typed is checked.
        if (cpfDigitado.isNotEmpty() && !cpfDigitado.isValidCPF()) {
            cpf.error = getString(R.string.evento_atualiza_cpf_empty)
            return
        }
        val usuario = Prefs.usuario
        // Fields the profile lacks stay null, and CarteirinhaActivity leaves them out. A name made
        // only of blanks becomes null.
        val carteirinha = Carteirinha(
            matricula = numero,
            nome = listOfNotNull(usuario?.nome, usuario?.sobrenome).joinToString(" ").ifBlank { null },
            cargo = usuario?.responsabilidade?.descricao,
            identidade = null,
            cpf = cpfDigitado.ifEmpty { null }?.let { Mask.mask("###.###.###-##", it) },
            nomeMae = null,
            nomePai = null,
            congregacao = usuario?.congregacao?.nome,
            dataBatismo = usuario?.dataBatismo?.let {
                // UTC keeps the day as stored: a date at midnight UTC would show as the day before
                // in a zone behind UTC.
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
            },
            dataValidade = null,
            urlFoto = usuario?.image?.url
        )
        // The card is kept before it is opened, so the next visit opens it at once.
        Prefs.carteirinha = carteirinha
        abre(carteirinha)
    }

    private fun abre(carteirinha: Carteirinha) {
        startActivity<CarteirinhaActivity>(CarteirinhaActivity.EXTRA_CARTEIRINHA to carteirinha)
        // finish() so that Back from the card does not return to this form.
        finish()
    }
}
