package br.com.ixnorio.igreja.noticias

import android.content.Intent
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

/**
 * The church's news (menu INPCAPP_NOTICIAS, extra "titulo"). A tap opens NoticiaActivity, which
 * reads the item's id from Prefs.onCLickID and gets the item itself under "noticia" as a fallback.
 */
class NoticiasActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_noticias)

        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar),
            intent.getStringExtra("titulo") ?: getString(R.string.noticias_titulo))

        initNoticias()
    }

    private fun initNoticias() {
        // Not cancelable, so the list cannot be used before the answer; the callback dismisses it
        // on every outcome.
        val dialog = indeterminateProgressDialog(getString(R.string.noticias_carregando)) {
            setCancelable(false)
        }
        noticiaViewModel.getNoticias { noticias ->
            dialog.dismiss()
            val msgFail = findViewById<TextView>(R.id.msgFail)
            // null is a failed request; an empty list is a church without news
            if (noticias.isNullOrEmpty()) {
                msgFail.setText(if (noticias == null) R.string.noticias_erro else R.string.noticias_vazio)
                msgFail.visibility = View.VISIBLE
                return@getNoticias
            }
            findViewById<RecyclerView>(R.id.recyclerNoticias).apply {
                layoutManager = LinearLayoutManager(this@NoticiasActivity)
                // The adapter hands back an id, and first{} looks it up in this same list, which
                // holds every id the adapter shows.
                adapter = NoticiasHomeAdapter(this@NoticiasActivity, noticias,
                    { id -> abrirNoticia(noticias.first { it.id == id }) }, { compartilharNoticia(it) })
            }
        }
    }

    private fun abrirNoticia(noticia: Noticia) {
        // Set before starting, because NoticiaActivity reads the id from Prefs and only falls back
        // to the extra.
        Prefs.onCLickID = noticia.id
        startActivity<NoticiaActivity>("noticia" to noticia)
    }

    /** The same text and link as the news screen's own share button. */
    private fun compartilharNoticia(noticia: Noticia) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            val url = "https://${Prefs.infoIgreja?.codigo}.newsportal.example/news/${noticia.id}"
            putExtra(Intent.EXTRA_TEXT, "Notícia: ${noticia.descricao}\n${getString(R.string.app_name)}\n$url")
            type = "text/plain"
        }
        // Started directly, without a chooser.
        startActivity(sendIntent)
    }
}
