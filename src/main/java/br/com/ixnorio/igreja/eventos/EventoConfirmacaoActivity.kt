/*
 * Shows the confirmation screen for an event whose Evento and ticket list arrive as serializable
 * intent extras. When both extras are present, it loads the event image, pages through the tickets
 * with a circle indicator and wires the save button. When either is missing, it only shows an
 * error toast, leaving the lateinit fields unset and the views unwired. getEventoExtra runs after
 * setContentView because it looks up views. On save, the start and end strings are reparsed,
 * rewritten as "yyyy-MM-dd HH:mm:ss" and handed to calendarIntent with the name and location.
 */
package br.com.ixnorio.igreja.eventos

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conteudoexclusivo.ConteudoExclusivoActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.WrapContentViewPager
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.bumptech.glide.Glide
import com.viewpagerindicator.CirclePageIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.internals.AnkoInternals
import androidx.appcompat.widget.Toolbar

class EventoConfirmacaoActivity: BaseActivity() {
    /**
     * Assigned only in getEventoExtra's success branch. btnSalvarClicked reads it, but its button
     * listener is set in that same branch.
     */
    lateinit var evento: Evento 
    lateinit var ingressos: List<Ingresso>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evento_confirmacao)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar)
        getEventoExtra()
    }

    private fun getEventoExtra(){
        if(intent.hasExtra("evento") && intent.hasExtra("ingressos")){
            evento = intent.getSerializableExtra("evento") as Evento
            // The extra must have been stored as an ArrayList, or this cast throws.
            ingressos = intent.getSerializableExtra("ingressos") as ArrayList<Ingresso>
            Glide.with(this).load(evento.image?.url).into(this.findViewById<ImageView>(R.id.imagem))

            if (Log.isLoggable(loggerTag, Log.INFO)) {
                Log.i(loggerTag, "getEventosExtras $ingressos")
            }

            // Opens ConteudoExclusivoActivity with the chosen ticket under the "ingresso" extra.
            var onClickVerConteudoExclusivo = { ingresso:Ingresso ->
                AnkoInternals.internalStartActivity(this, ConteudoExclusivoActivity::class.java, arrayOf("ingresso" to ingresso))
            }

            findViewById<WrapContentViewPager>(R.id.pager).adapter = IngressosPagerAdapter(this, evento, ingressos, false, ::ingressoSelectedFunction, onClickVerConteudoExclusivo)
            // Binds the indicator to the same pager after its adapter is set.
            findViewById<CirclePageIndicator>(R.id.tab).setViewPager(this.findViewById(R.id.pager))

            findViewById<Button>(R.id.btnSalvarEvento).setOnClickListener { btnSalvarClicked() }
        } else{
            Toast.makeText(this@EventoConfirmacaoActivity, R.string.evento_erro, Toast.LENGTH_SHORT).show()
        }

    }

    /** Moves the pager to the ticket at [position], as IngressosActivity does for its edit button. */
    private fun ingressoSelectedFunction(position: Int) {
        findViewById<WrapContentViewPager>(R.id.pager).currentItem = position
    }

    private fun btnSalvarClicked(){
        var dataInicio = ""
        var dataFim = ""
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdf1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        var data1: Date? = null
        var data2: Date? = null
        try{
            // If parsing fails, data1 stays null, so format at the later step throws and is
            // caught. dataInicio then remains "".
            data1 = sdf1.parse(evento.dataInicio)
        }catch (e: Exception){
            e.printStackTrace()
        }
        try{
            data2 = sdf1.parse(evento.dataFim)
        }catch (e: Exception){
            e.printStackTrace()
        }
        val nome = evento.nome
        // The location is empty when there is neither a location nor an address. Otherwise it
        // joins the non-null parts with ", ": location "L" and first address "E" give "L, E", and
        // the address alone gives "E".
        val local = if(evento.local == null && evento.enderecos.isNullOrEmpty()) ""
        else {
            var endereco: String? = null
            if(!evento.enderecos.isNullOrEmpty())
                endereco = evento.enderecos!![0].toString()
            listOf(evento.local, endereco).filterNotNull().joinToString(", ")
        }
        try{
            dataInicio = format.format(data1)
        }catch (e: Exception){
            e.printStackTrace()
        }
        try{
            dataFim = format.format(data2)
        }catch (e: Exception){
            e.printStackTrace()
        }
        // The start or end string is empty when its conversion failed.
        calendarIntent(nome, local, dataInicio, dataFim)
    }

}
