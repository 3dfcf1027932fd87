/*
 * Lists EDB entries. The activity attaches EDBListaAdapter to a RecyclerView, asks EDBViewModel to
 * load the list, and observes edbList to submit items and loading to show or dismiss a
 * non-cancelable progress dialog. Tapping an entry saves its id in Prefs.onCLickID and opens
 * EDBActivity with the same "titulo" extra plus the entry's slug. When the activity first starts,
 * that saved id is used to scroll to the entry if the list is already present. The toolbar title
 * comes from the "titulo" extra.
 */
package br.com.ixnorio.igreja.ebd

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.displayAlertDialog
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.Prefs
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

@AndroidEntryPoint(AppCompatActivity::class)
class EDBListaActivity : Hilt_EDBListaActivity(), EDBListaAdapter.EDBOnClickListener {

    private lateinit var adapter: EDBListaAdapter
    /**
     * Keeps the last dialog shown so that a later false loading value can dismiss it.
     */
    private var loadingDialog: AlertDialog? = null
    internal val viewModel: EDBViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_edb)
        findViewById<Toolbar>(R.id.toolbar).run {
            initDarkToolbar(this, intent.getStringExtra("titulo"))
        }

        adapter = EDBListaAdapter(this)

        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(this@EDBListaActivity)

        }

        findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // The load is requested before the observers attach. LiveData hands its latest value to an
        // observer once it becomes active, so the result still reaches the adapter.
        viewModel.getListaEDB()

        viewModel.edbList.observe(this) {
            adapter.submitList(it)
        }

        viewModel.loading.observe(this) {
            loadingDialogObserver(it)
        }

        // Scroll back to the item that was last opened
        lifecycleScope.launchWhenStarted {
            if (adapter.itemCount > 1) {
                val p = adapter.currentList.indexOfFirst {
                    Prefs.onCLickID == it.id
                }

                // indexOfFirst returns -1 when no id matches. A match at index 3 scrolls to
                // position 4.
                if (p >= 0) {
                    findViewById<RecyclerView>(R.id.recycler).scrollToPosition(p + 1)
                }
            }
        }
    }

    private fun displayErrorDialog(title: String) {
        displayAlertDialog(title)
    }

    /**
     * Each true value creates a new dialog and overwrites the reference, and false dismisses only
     * the most recent one.
     */
    private fun loadingDialogObserver(loading: Boolean) {
        if (loading) {
            loadingDialog = indeterminateProgressDialog(R.string.aguarde) {
                setCancelable(false)
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onItemClick(devocional: EDBBundle) {
        // Saved before navigating so the scroll-back block can locate this entry by id.
        Prefs.onCLickID = devocional.id
        startActivity<EDBActivity>(
            "titulo" to intent.getStringExtra("titulo"),
            "slug" to devocional.slug
        )
    }
}
