package br.com.ixnorio.igreja.oracoes

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * One prayer request with its messages of support. Its id comes through Prefs.onCLickID (set by
 * OracoesActivity and by the prayer push notification); OracaoInitListener fills the screen.
 */
class OracaoActivity : BaseActivity() {

    /**
     * Null once dismissed, so a second fecharCarregando does nothing.
     */
    private var carregando: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oracao)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.pedido_oracao_titulo))

        carregando = indeterminateProgressDialog(getString(R.string.oracoes_carregando))
        // The id is read from Prefs, not from the intent, so every opener must set Prefs.onCLickID
        // first.
        oracaoViewModel.getOracao(Prefs.onCLickID, OracaoInitListener(this))
    }

    /**
     * OracaoInitListener calls this on every answer, including a failure.
     */
    fun fecharCarregando() {
        carregando?.dismiss()
        carregando = null
    }
}
