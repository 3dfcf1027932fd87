/*
 * Shows an event's tickets in a swipeable pager and lets the user add the event to a calendar or
 * cancel the ticket on screen. onCreate calls getIngressosExtra, which reads the "evento" and
 * "ingressos" extras, builds the pager adapter and wires the buttons. The pager's current item is
 * the shared index into the ticket list. The save, cancel and visibility code all use it. The
 * cancel button is shown or hidden for each ticket as pages change and after a cancellation. The
 * screen closes if either extra is missing, if the list is empty, or once the last ticket is
 * cancelled.
 */
package br.com.ixnorio.igreja.eventos

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conteudoexclusivo.ConteudoExclusivoActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.WrapContentViewPager
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.viewpagerindicator.CirclePageIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class IngressosActivity: BaseActivity() {
    private lateinit var ingressos: List<Ingresso>
    private lateinit var evento: Evento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ingressos)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.evento_ingressos_titulo))
        getIngressosExtra()
        // A tap on the area behind the content closes the screen.
        findViewById<View>(R.id.background).setOnClickListener {
            finish()
        }
    }
    private fun getIngressosExtra() {
        val hasEvento = intent.hasExtra("evento")
        // Both extras are needed; with either one missing, the else branch shows an error and
        // closes.
        if(hasEvento && intent.hasExtra("ingressos")) {
            evento = intent.getSerializableExtra("evento") as Evento
            ingressos = intent.getSerializableExtra("ingressos") as ArrayList<Ingresso>
            // This is a nullable var because the callback below must exist before the adapter is
            // built, yet it refers to the adapter; it reads the value at call time.
            var pagerAdapter: IngressosPagerAdapter? = null
            // The callback jumps the pager to the given position and rebuilds its pages.
            val onUserEditClicked: (Int) -> Unit = { position ->
                findViewById<WrapContentViewPager>(R.id.pager).currentItem = position
                pagerAdapter?.notifyDataSetChanged()
            }
            pagerAdapter = IngressosPagerAdapter(
                this, evento, ingressos, true,
                onUserEditClicked, onClickVerConteudoExclusivo = { ingresso ->
                    startActivity<ConteudoExclusivoActivity>("ingresso" to ingresso)
                }
            )
            findViewById<WrapContentViewPager>(R.id.pager).adapter = pagerAdapter
            // The dot indicator follows the same pager, so it shows one dot per adapter page.
            findViewById<CirclePageIndicator>(R.id.tab).setViewPager(findViewById(R.id.pager))
            // This check runs after the adapter is attached, so an empty list still closes the
            // screen before any button reads ingressos[currentItem].
            if (pagerAdapter.ingressos.isEmpty()) {
                Toast.makeText(this, R.string.evento_ingressos_erro, Toast.LENGTH_SHORT).show()
                finish()
                return
            }

            findViewById<Button>(R.id.btnSalvarEvento).setOnClickListener { btnSalvarClicked() }

            // Cancelling is only offered for free tickets or tickets without a type
            findViewById<Button>(R.id.btnCancelarInscricaoEvento).visibility =
                if(ingressos[findViewById<WrapContentViewPager>(R.id.pager).currentItem].tipoIngresso?.flagGratuito != false) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
            // The ticket id is read when the button is tapped, so it matches the page shown then,
            // not the one shown at setup.
            findViewById<Button>(R.id.btnCancelarInscricaoEvento).setOnClickListener {
                inflateCancelarDialog(
                    ingressos[findViewById<WrapContentViewPager>(R.id.pager).currentItem].id,
                    evento.nome, pagerAdapter!!
                )
            }
            findViewById<WrapContentViewPager>(R.id.pager).addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Mid-drag states are skipped; the button updates once the pager is idle or
                    // settling.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) return
                    val ingresso = ingressos[findViewById<WrapContentViewPager>(R.id.pager).currentItem]
                    findViewById<Button>(R.id.btnCancelarInscricaoEvento).visibility =
                        if(ingresso.tipoIngresso?.flagGratuito != false) {
                            View.VISIBLE
                        }
                        else {
                            View.GONE
                        }
                }
            })
        }
        else {
            Toast.makeText(this, R.string.evento_erro, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    private fun btnSalvarClicked() {
        // The parsed dates are written out again as local "yyyy-MM-dd HH:mm:ss" text for
        // calendarIntent.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val dateDeterminado = "yyyy-MM-dd'T'HH:mm:ssZ"
        // The 'Z' pattern expects a numeric zone offset, and this parser uses the default locale.
        val formatDeterminado = SimpleDateFormat(dateDeterminado)
        val dataFim: Date? = try {
            // Despite its name, dataFim holds the start date; dataFim2 holds the end.
            formatDeterminado.parse(evento.dataInicio)
        } catch (e: Exception) {
            e.printStackTrace()
            // If parsing fails, the date is null, and the format call below then fails and yields
            // "".
            null
        }
        val dataFim2: Date? = try {
            formatDeterminado.parse(evento.dataFim)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val local: String
        // Only the first address is used. For example, with local "A" and no addresses the result
        // is "A"; with local null and one address it is that address's toString(); with both it is
        // "A, " plus the address.
        local = if (evento.local != null || evento.enderecos?.isNotEmpty() == true) listOf(evento.local,
            if (evento.enderecos?.isNotEmpty() == true) evento.enderecos!![0].toString() else null
        ).filterNotNull().joinToString(", ")
        else ""
        val dataHoraInicial = try{simpleDateFormat.format(dataFim)}catch (e: Exception){e.printStackTrace(); ""}
        val dataHoraFinal = try{simpleDateFormat.format(dataFim2)}catch (e: Exception){e.printStackTrace(); ""}
        calendarIntent(evento.nome, local, dataHoraInicial, dataHoraFinal)
    }

    /**
     * Asks the server to cancel the current ticket; once it has, the ticket leaves the adapter's
     * list, and when the list becomes empty, the screen closes. A refused or failed request keeps
     * the ticket and says so.
     */
    private fun inflateCancelarDialog(idInscricao: Int, nomeEvento: String, adapter: IngressosPagerAdapter) {
        // The view is inflated without a parent because the alert dialog hosts it as its custom
        // view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_cancelar_ingresso, null)
        dialogView.findViewById<TextView>(R.id.txtConfirmaCancelamento).text = getString(R.string.ingresso_confirmar_cancelamento, nomeEvento)
        val dialog = alert { customView = dialogView }.show()
        dialogView.findViewById<ImageButton>(R.id.btnFecharDialogCancelar).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<Button>(R.id.btnConfirmarCancelamento).setOnClickListener {
            // The callback's flag is true only if the server confirmed the cancellation; otherwise
            // nothing is removed.
            eventoViewModel.cancelarInscricaoEvento(idInscricao) { cancelado ->
                if (!cancelado) {
                    Toast.makeText(this, R.string.generic_request_error_msg, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                    return@cancelarInscricaoEvento
                }
                (adapter.ingressos as ArrayList<Ingresso>).removeAt(findViewById<WrapContentViewPager>(R.id.pager).currentItem)
                adapter.notifyDataSetChanged()
                if(adapter.ingressos.isEmpty()) {
                    dialog.dismiss()
                    finish()
                }
                else {
                    // After removal, the pager shows another ticket, so the cancel button is
                    // re-evaluated for it.
                    findViewById<Button>(R.id.btnCancelarInscricaoEvento).visibility =
                        if (ingressos[findViewById<WrapContentViewPager>(R.id.pager).currentItem].tipoIngresso?.flagGratuito != false) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    dialog.dismiss()
                }
            }
        }
    }
}
