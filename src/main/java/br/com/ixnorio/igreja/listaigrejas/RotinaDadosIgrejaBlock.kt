/*
 * Fetches the chosen church's info, visual identity and payment methods in parallel with removing
 * the old church's push topics, then saves them and signals success. Everything runs inside
 * coroutineScope, so a failure in any async cancels the others and propagates to the catch in
 * rotinaDadosIgreja. In that case saveDados is never reached.
 */
package br.com.ixnorio.igreja.listaigrejas

import android.content.Context

import br.com.ixnorio.igreja.conta.Cliente

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ListaIgrejasViewModel.rotinaDadosIgrejaBlock(
    context: Context,
    cliente: Cliente,
    oldIgrejId: Int,
    pushToken: String
) = coroutineScope {
    val igrejaInfoAsync = async {
        listaIgrejasRepository.getInfoIgreja(cliente.id)
    }

    val igrejaVisualAsync = async {
        listaIgrejasRepository.getIgrejaIdentidadeVisual(context, cliente.id)
    }
    val pagamentoMetodosAsync = async {
        listaIgrejasRepository.getMetodosPagamento(cliente.id)
    }
    val unsubscribeIgrejaAsync = async {
        listaIgrejasRepository.unsubscribeChurchFromTopics(oldIgrejId, pushToken)
    }

    // The previous church's topics are dropped before the new data is saved
    unsubscribeIgrejaAsync.await()
    // The arguments are awaited in order, so saveDados starts only once all three fetches have
    // returned.
    saveDados(
        cliente.id,
        igrejaInfoAsync.await(),
        igrejaVisualAsync.await(),
        pagamentoMetodosAsync.await()
    )

    channel.send(ListaIgrejasViewModel.ListaIgrejaEvents.IgrejaAtualzidaComSucesso)
}
