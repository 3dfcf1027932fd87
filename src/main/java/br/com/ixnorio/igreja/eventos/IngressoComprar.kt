package br.com.ixnorio.igreja.eventos

import java.io.Serializable

/**
 * One ticket to buy: its type, the name of who will use it and one answer per registration
 * question (in the order of the event's questions). Gson sends it as an item of "inscricoes".
 */
class IngressoComprar(
    @Transient val tipoIngresso: TipoIngresso,
    var utilizador: String,
    camposDinamicos: List<PerguntaEvento>
) : Serializable {

    val idTipoIngresso: Int = tipoIngresso.id

    val respostas: List<Resposta> = camposDinamicos.map { Resposta(it.id) }

    /** The answer to one question; checkbox answers are the chosen options joined by ";". */
    class Resposta(val pergunta: Int) : Serializable {
        var resposta: String = ""
    }
}
