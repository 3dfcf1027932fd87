package br.com.ixnorio.igreja.igreja

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.browse
import org.jetbrains.anko.makeCall

/**
 * The church's locations (menu MARANATA_IGREJAS): name, address and phone of each; the phone
 * calls, "Como chegar" opens the map as the church screen does.
 */
class LocaisIgrejasActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_locais)

        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar),
            intent.getStringExtra("titulo") ?: getString(R.string.locais_titulo))

        initLocais()
    }

    private fun initLocais() {
        val progress = findViewById<ProgressBar>(R.id.progress)
        progress.visibility = View.VISIBLE
        // The repository hands over an empty list both on failure and when there is none
        igrejaViewModel.getLocaisIgrejas(Prefs.idIgreja360) { locais ->
            progress.visibility = View.GONE
            if (locais.isEmpty()) {
                findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
                return@getLocaisIgrejas
            }
            findViewById<RecyclerView>(R.id.recyclerLocais).apply {
                layoutManager = LinearLayoutManager(this@LocaisIgrejasActivity)
                adapter = LocalRows(this@LocaisIgrejasActivity, locais)
            }
        }
    }

    private fun abrirMapa(local: LocalIgreja) {
        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:${local.latitude},${local.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        } else {
            browse(gmmIntentUri.toString())
        }
    }

    private inner class LocalRows(val context: Context, val locais: List<LocalIgreja>) :
        RecyclerView.Adapter<LocalRows.Row>() {

        inner class Row(view: View) : RecyclerView.ViewHolder(view) {
            val titulo: TextView = view.findViewById(R.id.titulo)
            val endereco: TextView = view.findViewById(R.id.endereco)
            val telefone: TextView = view.findViewById(R.id.telefone)
            val btnMapa: TextView = view.findViewById(R.id.btnMapa)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(context).inflate(R.layout.item_local, parent, false))

        override fun getItemCount() = locais.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val local = locais[position]
            holder.titulo.text = local.nome
            holder.endereco.text = local.endereco
            holder.endereco.visibility = if (local.endereco.isNullOrEmpty()) View.GONE else View.VISIBLE
            val telefone = local.telefone
            holder.telefone.text = telefone
            holder.telefone.visibility = if (telefone.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.telefone.setOnClickListener { if (telefone != null) makeCall(telefone) }
            // both coordinates are needed for the map, as on the church screen
            holder.btnMapa.visibility = if (local.latitude != null && local.longitude != null) View.VISIBLE else View.GONE
            holder.btnMapa.setOnClickListener { abrirMapa(local) }
        }
    }
}
