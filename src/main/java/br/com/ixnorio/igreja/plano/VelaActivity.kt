package br.com.ixnorio.igreja.plano

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar

/**
 * Light a candle of prayer (menu INPCAPP_VELA). Whether it is lit is kept in Prefs.velaAcesa, so
 * the candle is still lit when the screen is opened again; the button lights it or puts it out.
 */
class VelaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vela)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.vela_titulo))

        findViewById<Button>(R.id.btnVela).setOnClickListener {
            // The new state is stored before redrawing, and mostrarVela reads it back from Prefs,
            // so the screen always shows what was saved.
            Prefs.velaAcesa = !Prefs.velaAcesa
            mostrarVela()
        }
        // The first draw comes from the stored state, so a candle lit earlier shows lit again.
        mostrarVela()
    }

    private fun mostrarVela() {
        val acesa = Prefs.velaAcesa
        // INVISIBLE, not GONE, so the flame keeps its space in the layout when put out.
        findViewById<TextView>(R.id.chama).visibility = if (acesa) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.textVela).setText(if (acesa) R.string.vela_acesa else R.string.vela_apagada)
        findViewById<Button>(R.id.btnVela).setText(if (acesa) R.string.vela_apagar else R.string.vela_acender)
    }
}
