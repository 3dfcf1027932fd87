/*
 * Lists the locations of the church held in Prefs.idIgreja360. onCreate sets the binding and the
 * toolbar title, then initLocais shows a progress dialog and asks igrejaViewModel for the
 * locations. The callback either reveals msgFail or fills the list with LocalRows, whose rows bind
 * one LocalIgreja each and hide the parts that have no value. The map button calls abrirMapa,
 * which tries the maps app first and falls back to a browser. The binding has to exist before
 * initLocais runs, because the callback writes to it.
 */
package br.com.ixnorio.igreja.igreja

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.jalrevio.old.databinding.ActivityLocaisPesquisaBinding
import com.jalrevio.old.databinding.ItemLocalIgrejaBinding
import org.jetbrains.anko.browse
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * The church's locations (menu MARANATA_IGREJAS): name, address and its complement for each;
 * "Como chegar" opens the map as the church screen does.
 */
class LocaisIgrejasActivity : BaseActivity() {

    private lateinit var binding: ActivityLocaisPesquisaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocaisPesquisaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The caller's "titulo" extra wins, and the string resource is only the fallback.
        initDarkToolbar(binding.toolbar, intent.getStringExtra("titulo") ?: getString(R.string.locais_titulo))

        initLocais()
    }

    private fun initLocais() {
        val progresso = indeterminateProgressDialog(R.string.aguarde)
        // The repository hands over an empty list both on failure and when there is none
        igrejaViewModel.getLocaisIgrejas(Prefs.idIgreja360) { locais ->
            progresso.dismiss()
            if (locais.isEmpty()) {
                binding.msgFail.visibility = View.VISIBLE
                return@getLocaisIgrejas
            }
            binding.recyclerLocais.layoutManager = LinearLayoutManager(this)
            binding.recyclerLocais.adapter = LocalRows(locais)
        }
    }

    private fun abrirMapa(local: LocalIgreja) {
        // Both coordinates are non-null here, because the button is hidden otherwise. They enter
        // the query as Double text, so 1.5 and -2.0 give "loc:1.5,-2.0".
        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:${local.latitude},${local.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // resolveActivity returns null when no installed app in that package can take the intent.
        // The fallback browses the same URI, so the location still opens.
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        } else {
            browse(gmmIntentUri.toString())
        }
    }

    private inner class LocalRows(val locais: List<LocalIgreja>) : RecyclerView.Adapter<LocalRows.Row>() {

        inner class Row(val item: ItemLocalIgrejaBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(ItemLocalIgrejaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = locais.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val local = locais[position]
            val item = holder.item
            item.titulo.text = local.nome
            item.endereco.text = local.endereco
            // Null and "" both hide the line, so a location with only a name takes a single line.
            item.endereco.visibility = if (local.endereco.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.complemento.text = local.complemento
            item.complemento.visibility = if (local.complemento.isNullOrEmpty()) View.GONE else View.VISIBLE
            // both coordinates are needed for the map, as on the church screen
            item.btnMapa.visibility = if (local.latitude != null && local.longitude != null) View.VISIBLE else View.GONE
            item.btnMapa.setOnClickListener { abrirMapa(local) }
        }
    }
}
