package br.com.ixnorio.igreja.eventos

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * One ticket to buy: its type, the name of who will use it and one answer per registration
 * question (in the order of the event's questions). Gson sends it as an item of "inscricoes".
 */
class IngressoComprar(
    tipoIngresso: TipoIngresso,
    var utilizador: String,
    camposDinamicos: List<PerguntaEvento>
) : Serializable {

    /** Not sent to the server (Gson skips transient fields), but kept across intents by writeObject. */
    @Transient
    var tipoIngresso: TipoIngresso = tipoIngresso
        private set

    /**
     * The id is copied out so that it is still sent while tipoIngresso is transient.
     */
    val idTipoIngresso: Int = tipoIngresso.id

    /**
     * Starts with one empty answer per question, in question order.
     */
    val respostas: List<Resposta> = camposDinamicos.map { Resposta(it.id) }

    private fun writeObject(saida: ObjectOutputStream) {
        // Writes the non-transient fields first and tipoIngresso after them; readObject must read
        // them in that same order.
        saida.defaultWriteObject()
        saida.writeObject(tipoIngresso)
    }

    private fun readObject(entrada: ObjectInputStream) {
        entrada.defaultReadObject()
        tipoIngresso = entrada.readObject() as TipoIngresso
    }

    /** The answer to one question; checkbox answers are the chosen options joined by ";". */
    class Resposta(val pergunta: Int) : Serializable {
        var resposta: String = ""
    }
}
