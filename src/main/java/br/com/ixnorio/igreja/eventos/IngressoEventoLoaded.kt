package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog
import br.com.ixnorio.igreja.R
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Receives the full event that VerIngressoClickListener loaded for a row of the registrations
 * list, then loads the user's tickets for it and opens them in IngressosActivity. The progress
 * dialog stays up until the tickets arrive.
 */
internal class IngressoEventoLoaded(
    private val listener: VerIngressoClickListener,
    private val evento: Evento,
    private val dialog: ProgressDialog
) : (Evento) -> Unit {

    override fun invoke(eventoCarregado: Evento) {
        val activity = listener.activity
        // The tickets are looked up by the row's event id; the loaded event is what the tickets
        // screen shows.
        activity.eventoViewModel.getIngressosUsuarioEvento(evento.id) { ingressos ->
            dialog.dismiss()
            // Having no tickets is treated as an error, so the tickets screen never opens empty.
            if (ingressos.isEmpty()) {
                activity.toast(R.string.evento_ingressos_erro)
            } else {
                // IngressosActivity reads the tickets as an ArrayList and removes cancelled ones.
                activity.startActivity<IngressosActivity>(
                    "evento" to eventoCarregado,
                    "ingressos" to ArrayList(ingressos)
                )
            }
        }
    }
}
