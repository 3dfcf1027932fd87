/*
 * Loads louvores from LouvorRepository, keeps the full list in louvoresData, and publishes a theme
 * list and a filtered, sorted list through LiveData for the screen to observe. getLouvores has to
 * run first, because filtro and onQueryTextChanged always filter louvoresData and produce empty
 * lists until it is filled. The outcome of each load goes out once through a Channel exposed as
 * triggers, while loading tracks the fetch. One comparator gives code order to getLouvores,
 * ordenaNoFiltro and ordenaCodigo.
 */
package br.com.ixnorio.igreja.louvor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LouvorViewModel: ViewModel() {

    /**
     * Holds the unfiltered list from the last successful load; the setter only stores the value,
     * and every filter starts from here rather than from the LiveData.
     */
    var louvoresData: List<Louvor> = listOf()
        set(value) {
            field = value
        }

    private val louvores = MutableLiveData<List<Louvor>>()
    private val temas = MutableLiveData<List<Tema>>()

    private var comparadorCodigo = comparator()

    val temasList
        get() = temas

    val louvoresList
        get() = louvores

    private val louvorRepository = LouvorRepository()

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send in getLouvores
     * suspends until a collector of triggers takes the event, and setLoading(false) waits for
     * that.
     */
    private val channel = Channel<VerifyLouvorResponse>()

    val loading = MutableLiveData(false)

    /**
     * receiveAsFlow gives each event to one collector only, so an event is consumed once and is
     * not replayed to later observers.
     */
    val triggers = channel.receiveAsFlow()

    fun getLouvores() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                setLoading(true)
                // If this throws, louvoresData and both LiveData keep their previous values.
                val louvor = louvorRepository.getLouvores()
                louvoresData = louvor.louvores
                temas.value = mineraTema(louvoresData)
                louvores.value = louvoresData.sortedWith(comparadorCodigo)
                if (louvoresData.isNotEmpty())
                    channel.send(VerifyLouvorResponse.TemLouvores)
                else channel.send(VerifyLouvorResponse.NaoTemLouvores)
            } catch (e: retrofit2.HttpException) {
                // A null status message becomes an empty string.
                channel.send(VerifyLouvorResponse.OnErro(e.message() ?: ""))
            } catch (e: Exception) {
                channel.send(VerifyLouvorResponse.OnErro(""))
            }

            // Reached after success and after either error, since every exception is caught above.
            setLoading(false)
        }
    }

    // Agrupa os louvores por grupo, juntando os temas de cada grupo como subcategorias
    private fun mineraTema(louvores: List<Louvor>): List<Tema> {
        val tempTema = mutableListOf<Tema>()
        for (louvor in louvores) {
            val grupo = louvor.grupo
            val tema = louvor.tema
            // aux is rebuilt on each pass from the groups already in tempTema, leaving out empty
            // ones, so a louvor with an empty grupo never matches and always adds a new Tema.
            val aux = arrayListOf<String>()
            for (tmpTema in tempTema)
                if (tmpTema.categoriaPrincipal !in aux && tmpTema.categoriaPrincipal != "")
                    aux.add(tmpTema.categoriaPrincipal)

            if (grupo in aux) {
                for (tmpTema in tempTema) {
                    if (tmpTema.categoriaPrincipal == grupo)
                        if (tema !in tmpTema.subcategorias && tema != null && tema != "")
                            tmpTema.subcategorias.add(tema)
                }
            } else {
                aux.add(grupo)
                // For louvores (A,x), (A,x), (B,z) this gives Tema(A,[x]) and Tema(B,[z]); the
                // first tema of a group skips the null and empty checks applied to later ones.
                tempTema.add(Tema(grupo, mutableListOf(tema)))
            }
        }
        return tempTema
    }

    /**
     * Returns a new list; sortedBy is stable and puts null titles or authors first.
     */
    fun ordenaNoFiltro(ordem: OrdemEnum, filter: List<Louvor>): List<Louvor> {
        when (ordem) {
            OrdemEnum.TITULO -> {
                return filter.sortedBy { it.titulo }
            }
            OrdemEnum.AUTOR -> {
                return filter.sortedBy { it.autor }
            }
            OrdemEnum.CODIGO -> {
                return filter.sortedWith(comparadorCodigo)
            }
            else -> {
                return filter.sortedWith(comparadorCodigo)
            }
        }
    }

    fun filtro(ordem: OrdemEnum, filtroTema: List<String>, filtroSubcategoria: List<String>) =
        viewModelScope.launch {
            // Only subcategories chosen: the result is a union in the order the subcategories are
            // given, each one's matches sorted, with repeats kept at their first place, so the
            // whole list need not be in order.
            val louvorFiltered = if (filtroTema.isEmpty() && filtroSubcategoria.isNotEmpty()) {
                val listLouvor = mutableListOf<Louvor>()
                for (subcategoria in filtroSubcategoria) {
                    val queryFiltered = ordenaNoFiltro(ordem, louvoresData.filter {
                        it.tema?.contains(subcategoria, true) == true
                    })
                    for (louvor in queryFiltered) {
                        if (louvor !in listLouvor) listLouvor.add(louvor)
                    }
                }
                listLouvor
            } else if (filtroTema.isNotEmpty()) {
                val listLouvor = arrayListOf<Louvor>()
                // Themes and subcategories chosen: a louvor is kept when its grupo contains a
                // theme and its tema contains any subcategory, both case-insensitively, in the
                // sorted order of each theme's matches.
                if (filtroSubcategoria.isNotEmpty()) {
                    for (cat in filtroTema) {
                        val queryFiltered = ordenaNoFiltro(ordem, louvoresData.filter {
                            it.grupo.contains(cat, true)
                        })
                        for (subcategoria in filtroSubcategoria) {
                            val tempFiltered = ordenaNoFiltro(ordem, louvoresData.filter {
                                it.tema?.contains(subcategoria, true) == true
                            })
                            for(louvor in queryFiltered){
                                if (louvor in tempFiltered && louvor !in listLouvor)
                                    listLouvor.add(louvor)
                            }
                        }
                    }
                } else {
                    // Only themes chosen: a union of the grupo matches for each theme, in theme
                    // order.
                    for (cat in filtroTema) {
                        val queryFiltered = ordenaNoFiltro(ordem, louvoresData.filter {
                            it.grupo.contains(cat, true)
                        })
                        for (louvor in queryFiltered) {
                            if (louvor !in listLouvor) listLouvor.add(louvor)
                        }
                    }
                }
                listLouvor
            } else {
                if (ordem == OrdemEnum.TITULO) ordenaTitulo()
                if (ordem == OrdemEnum.AUTOR) ordenaAutor()
                if (ordem == OrdemEnum.CODIGO) ordenaCodigo()
                // The ordena* calls above sort the list shown before, and this value replaces it
                // after them, so the whole list is sorted here as well.
                ordenaNoFiltro(ordem, louvoresData)
            }
            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.Main) {
                louvores.value = louvorFiltered
            }
        }

    /**
     * Matches titles case-insensitively across the full list, dropping any theme filter shown
     * before; empty text keeps every louvor whose title is not null.
     */
    fun onQueryTextChanged(ordem: OrdemEnum, text: String) = viewModelScope.launch {
        val queryFiltered = louvoresData.filter {
            it.titulo?.contains(text, true) == true
        }
        louvores.value = ordenaNoFiltro(ordem, queryFiltered)
    }

    /**
     * Sorts what is currently shown, so an active filter is kept; a null value stays null.
     */
    fun ordenaTitulo() = viewModelScope.launch(Dispatchers.Main) {
        louvores.value = louvores.value?.sortedBy { it.titulo }
    }

    fun ordenaAutor() = viewModelScope.launch(Dispatchers.Main) {
        louvores.value = louvores.value?.sortedBy { it.autor }
    }

    fun ordenaCodigo() = viewModelScope.launch(Dispatchers.Main) {
        louvores.value = louvores.value?.sortedWith(comparadorCodigo)
    }

    private fun comparator(): Comparator<Louvor> {
        return object : Comparator<Louvor> {
            override fun compare(o1: Louvor, o2: Louvor): Int {
                // compareValues puts null codes before the others and otherwise uses the codes'
                // natural order.
                return compareValues(o1.codigo, o2.codigo)
            }
        }
    }

    /**
     * Writes only on a change, so observers are not told about the same state twice; a null value
     * is never changed here.
     */
    private fun setLoading(isVisible: Boolean) {
        if (isVisible && loading.value == false) loading.value = true
        else if (!isVisible && loading.value == true) loading.value = false
    }

    /**
     * Events sent after a load: whether louvores came back, or an error whose message may be
     * empty.
     */
    sealed class VerifyLouvorResponse {
        object NaoTemLouvores: VerifyLouvorResponse()
        object TemLouvores: VerifyLouvorResponse()
        data class OnErro(val msgError: String): VerifyLouvorResponse()
    }
}
