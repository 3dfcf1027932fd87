package br.com.ixnorio.igreja.listaigrejas

import br.com.ixnorio.igreja.api.ApiPrimeNotification

/** The push-service client of IgrejasDadosRepository. */
fun createApiNotification(): ApiPrimeNotification = ApiPrimeNotification.create()

/** Shows the churches whose name, city or state contains [text] (all of them for a blank text). */
internal suspend fun ListaIgrejasViewModel.onQueryTextChangedBlock(text: String) {
    // Surrounding spaces are ignored; a text of only spaces shows every church.
    val busca = text.trim()
    setLoading(false)
    igrejas.value = if (busca.isEmpty()) igrejasData else igrejasData.filter { cliente ->
        listOfNotNull(cliente.nome, cliente.cidade, cliente.estado).any { it.contains(busca, ignoreCase = true) }
    }
}
