/*
 * Screen that lists devotionals. onCreate titles the toolbar from the "titulo" intent extra and
 * then calls initDevocionais. initDevocionais shows a blocking progress dialog, asks
 * devocionalViewModel for the list, and in the callback either installs a vertical list with
 * DevocionaisAdapter or shows the msgFail text. Tapping an item stores its id in Prefs.onCLickID
 * and opens DevocionalActivity with the item under the "devocional" extra.
 */
package br.com.ixnorio.igreja.devocional

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class DevocionaisActivity: BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_devocionais )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        initDarkToolbar(toolbar, intent.getStringExtra("titulo")
        )
        initDevocionais()
    }

    /**
     * Kept as a property so the adapter gets this same function to call for every tapped row.
     */
    val showDevocinal : (devocional: Devocional) -> Unit = { devocional ->
        Prefs.onCLickID = devocional.id
        startActivity<DevocionalActivity>("devocional" to devocional)
    }

    fun initDevocionais() {

        val  devocionaisProgress =
            indeterminateProgressDialog(getString(R.string.carregado_conteudo)) {
                // Not cancelable, so the user can't dismiss the dialog before the callback runs;
                // the callback dismisses it before either outcome.
                setCancelable(false)
            }

        devocionalViewModel.getDevocionais {
            devocionais ->
                devocionaisProgress.dismiss()
            // Only null counts as failure. An empty list still installs an adapter with no rows
            // and leaves msgFail hidden.
            if(devocionais != null) {

                findViewById<RecyclerView>(R.id.recycler).layoutManager =
                        LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL,
                        false)

                    findViewById<RecyclerView>(R.id.recycler).adapter = DevocionaisAdapter(this,
                        devocionais, showDevocinal)

                } else {
                    devocionaisProgress.dismiss()
                findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
            }
        }

    }
}
