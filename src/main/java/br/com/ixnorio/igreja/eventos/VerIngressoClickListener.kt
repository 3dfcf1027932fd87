/*
 * Handles a tap on an event's ticket button. It shows an indeterminate progress dialog, then asks
 * the activity's eventoViewModel to load that event by id, passing an IngressoEventoLoaded built
 * from this listener, the clicked event and the dialog.
 */
package br.com.ixnorio.igreja.eventos

import br.com.ixnorio.igreja.R

import org.jetbrains.anko.indeterminateProgressDialog

internal class VerIngressoClickListener(internal val activity: InscricoesActivity) : (Evento) -> Unit {

    override fun invoke(eventoIngressosClicked: Evento) {
        val dialog = activity.indeterminateProgressDialog(R.string.evento_ingressos_loading)
        activity.eventoViewModel.getEvento(
            activity,
            eventoIngressosClicked.id,
            IngressoEventoLoaded(this, eventoIngressosClicked, dialog)
        )
    }
}
