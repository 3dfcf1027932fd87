/*
 * Shows the church's ministries. onCreate sets the toolbar and calls initMinisterios, which shows
 * the progress bar and passes a callback to ministeriosViewModel.getMinisterios. The callback
 * hides the bar and then either puts the matching message into msgFail or hands the list to
 * MinisterioRows. MinisterioRows binds one Ministerio per row and loads its picture with Glide.
 */
package br.com.ixnorio.igreja.ministerios

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** The church's ministries (menu INPCAPP_MINISTERIOS, extra "titulo"): name, description and picture. */
class MinisteriosActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ministerios)

        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar),
            intent.getStringExtra("titulo") ?: getString(R.string.ministerios_titulo))

        initMinisterios()
    }

    private fun initMinisterios() {
        val progress = findViewById<ProgressBar>(R.id.progress)
        progress.visibility = View.VISIBLE
        ministeriosViewModel.getMinisterios { ministerios ->
            progress.visibility = View.GONE
            // null is a failed request; an empty list is a church without ministries
            if (ministerios.isNullOrEmpty()) {
                findViewById<TextView>(R.id.msgFail).apply {
                    // For example, null shows ministerios_erro and an empty list shows
                    // ministerios_vazio. Both cases stop here, so the list gets no adapter.
                    setText(if (ministerios == null) R.string.ministerios_erro else R.string.ministerios_vazio)
                    visibility = View.VISIBLE
                }
                return@getMinisterios
            }
            findViewById<RecyclerView>(R.id.recyclerMinisterios).apply {
                layoutManager = LinearLayoutManager(this@MinisteriosActivity)
                // ministerios is non-null here, because the isNullOrEmpty check above smart-casts
                // it to List<Ministerio>.
                adapter = MinisterioRows(this@MinisteriosActivity, ministerios)
            }
        }
    }

    private class MinisterioRows(val context: Context, val ministerios: List<Ministerio>) :
        RecyclerView.Adapter<MinisterioRows.Row>() {

        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val imagem: ImageView = view.findViewById(R.id.imagem)
            val titulo: TextView = view.findViewById(R.id.titulo)
            val descricao: TextView = view.findViewById(R.id.descricao)
        }

        /**
         * Inflating with the parent and attachToRoot false lets RecyclerView add the row itself,
         * while the row keeps the parent's layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(context).inflate(R.layout.item_ministerio, parent, false))

        override fun getItemCount() = ministerios.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val ministerio = ministerios[position]
            holder.titulo.text = ministerio.nome
            holder.descricao.text = ministerio.descricao
            holder.descricao.visibility = if (ministerio.descricao.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each bind starts a new load into the recycled ImageView and replaces the picture of
            // the row it showed before. The placeholder covers the wait.
            Glide.with(context)
                .load(ministerio.image?.url)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_ministerios))
                .into(holder.imagem)
        }
    }
}
