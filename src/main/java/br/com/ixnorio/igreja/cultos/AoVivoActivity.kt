/*
 * Shows the church's live services on one screen. onCreate sets the toolbar title and starts a
 * single fetch through cultosViewModel. The fetch callback hides the progress bar, then either
 * shows the failure message or fills the now-live card and the upcoming list. Both parts come from
 * the same fetched list, so a service on air now also gets rows among the next transmissions.
 */
package br.com.ixnorio.igreja.cultos

import android.os.Bundle
import android.view.View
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

/**
 * The live services (menu INPCAPP_CULTO_AO_VIVO and a live-service notification; extra "titulo"):
 * the service on air now, which opens the live player through abrirAoVivo, and the next
 * transmissions, one row per weekly occurrence of each transmitted service.
 */
class AoVivoActivity : BaseActivity() {

    /**
     * Kept as a field because the live card's click handler passes it to abrirAoVivo, long after
     * onCreate has returned.
     */
    private var titulo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_ao_vivo)

        titulo = intent.getStringExtra("titulo") ?: getString(R.string.aovivo_titulo)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), titulo)

        buscaAoVivo()
    }

    private fun buscaAoVivo() {
        val progress = findViewById<ProgressBar>(R.id.progress)
        progress.visibility = View.VISIBLE
        cultosViewModel.getAoVivo { aoVivo ->
            progress.visibility = View.GONE
            val cultos = aoVivo?.cultos
            // A null response or a null list shows the failure message and leaves the content view
            // hidden. An empty list goes on instead and ends in both empty-state messages.
            if (cultos == null) {
                findViewById<TextView>(R.id.msgFail).visibility = View.VISIBLE
                return@getAoVivo
            }
            findViewById<View>(R.id.conteudo).visibility = View.VISIBLE
            // Only the first service flagged live fills the card. Any other service flagged live
            // appears only in the list below.
            initAoVivoAgora(cultos.firstOrNull { it.flagAoVivo })
            initProximas(cultos.proximasTransmissoes())
        }
    }

    private fun initAoVivoAgora(culto: Culto?) {
        val card = findViewById<View>(R.id.cardAoVivo)
        if (culto == null) {
            card.visibility = View.GONE
            findViewById<TextView>(R.id.msgSemAoVivo).visibility = View.VISIBLE
            return
        }
        findViewById<TextView>(R.id.tituloAoVivo).text = culto.titulo
        Glide.with(this)
            .load(culto.image?.url)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_programacao))
            .into(findViewById<ImageView>(R.id.imagemAoVivo))
        card.setOnClickListener { abrirAoVivo(culto.infoAoVivo(), titulo) }
    }

    private fun initProximas(proximas: List<Culto>) {
        if (proximas.isEmpty()) {
            findViewById<TextView>(R.id.msgSemProximas).visibility = View.VISIBLE
            return
        }
        findViewById<RecyclerView>(R.id.recyclerProximas).apply {
            layoutManager = LinearLayoutManager(this@AoVivoActivity)
            adapter = ProximosAoVivoAdapter(this@AoVivoActivity, proximas)
        }
    }

    /** One copy per weekly occurrence (recorrenciaShow set); a service without occurrences stays as it is. */
    private fun List<Culto>.proximasTransmissoes(): List<Culto> = flatMap { culto ->
        val recorrencias = culto.recorrencias
        // copy() rebuilds only from constructor values, so each copy starts with recorrenciaShow
        // null until also sets it. A recurring service with Sunday and Wednesday occurrences
        // becomes two rows. One with a null or empty list stays a single row with recorrenciaShow
        // unset.
        if (culto.flagRecorrente && !recorrencias.isNullOrEmpty())
            recorrencias.map { recorrencia -> culto.copy().also { it.recorrenciaShow = recorrencia } }
        else listOf(culto)
    }

    /** What the live player gets: the service's own transmission and chat. */
    private fun Culto.infoAoVivo() = InfoCultoAoVivo(
        id = idVideo,
        embeddedPlayerUrl = embeddedPlayerUrl,
        flagChat = flagChat,
        live = flagAoVivo,
        canalChat = canalChat
    )
}
