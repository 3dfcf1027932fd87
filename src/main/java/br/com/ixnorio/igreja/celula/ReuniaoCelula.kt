/*
 * Models one cell-group meeting as nested data classes: the meeting record holds its host, its
 * study (which in turn holds attachments), the attendance entries and the visitor list. Nearly
 * every field is nullable, so any piece may be absent. Only listaPresenca, flagPresente and the
 * Visitors fields are var, so attendance can be replaced or toggled after construction. Each type
 * overrides toString with a hand-written string in the data-class format.
 */
package br.com.ixnorio.igreja.celula

import java.io.Serializable
import java.util.ArrayList
import br.com.ixnorio.igreja.utils.CategoriaTag
import java.util.Date

/**
 * Serializable so a whole meeting can be passed between screens; every nested type it holds must
 * also be Serializable, or serialization throws NotSerializableException.
 */
data class ReuniaoCelula(
    val id: Int,
    val diaDaSemana: Int?,
    val horarioInicio: Date?,
    val horarioTermino: Date?,
    val data: Date?,
    val flagAconteceu: Boolean?,
    val motivo: String?,
    val descricaoTemaLivre: String?,
    val estudo: Estudo?,
    val estado: String?,
    val local: String?,
    val anfitriao: Anfitriao?,
    var listaPresenca: List<ReuniaoPresenca>?,
    val notaAvaliacao: Int?,
    val acontecimento: String?,
    val flagHouveOferta: Boolean?,
    val oferta: Double?,
    val listaVisitantes: ArrayList<Participantes>?,
) : Serializable {
    /**
     * Overrides the data-class toString with the same format, so changing the constructor does not
     * update it: new fields must be added here by hand.
     */
    override fun toString(): String {
        // Nested values are expanded through their own toString, so estudo prints inline as
        // "Estudo(id=...)". A null field prints as "null", and Date fields use Date.toString.
        return "ReuniaoCelula(id=$id, diaDaSemana=$diaDaSemana, horarioInicio=$horarioInicio, horarioTermino=$horarioTermino, data=$data, flagAconteceu=$flagAconteceu, motivo=$motivo, descricaoTemaLivre=$descricaoTemaLivre, estudo=$estudo, estado=$estado, local=$local, anfitriao=$anfitriao, listaPresenca=$listaPresenca, notaAvaliacao=$notaAvaliacao, acontecimento=$acontecimento, flagHouveOferta=$flagHouveOferta, oferta=$oferta, listaVisitantes=$listaVisitantes)"
    }

    /**
     * Every field here, id included, is nullable. The generated equals compares all four fields.
     */
    data class Anfitriao(
        val id: Int?,
        val nome: String?,
        val nomeCompletoConjuge: String?,
        val sobrenome: String?
    ) : Serializable {
        override fun toString(): String {
            return "Anfitriao(id=$id, nome=$nome, nomeCompletoConjuge=$nomeCompletoConjuge, sobrenome=$sobrenome)"
        }
    }

    data class Arquivo(
        val url: String?
    ) : Serializable {
        override fun toString(): String {
            return "Arquivo(url=$url)"
        }
    }

    /**
     * Unlike Anfitriao, id is non-null. A null list and an empty list differ: they print as "null"
     * and "[]".
     */
    data class Estudo(
        val id: Int,
        val descricao: String?,
        val conteudo: String?,
        val categorias: List<CategoriaTag>?,
        val arquivos: List<Arquivo>?
    ) : Serializable {
        override fun toString(): String {
            return "Estudo(id=$id, descricao=$descricao, conteudo=$conteudo, categorias=$categorias, arquivos=$arquivos)"
        }
    }

    /**
     * flagPresente is var and takes part in the generated equals and hashCode. Changing it while
     * an entry sits in a hash-based set breaks lookups for that entry.
     */
    data class ReuniaoPresenca(
        val id: Int?,
        var flagPresente: Boolean?,
        val participante: Participantes?,
        val lider: Participantes?,
        val coLider: Participantes?,
    ) : Serializable {
        override fun toString(): String {
            return "ReuniaoPresenca(id=$id, flagPresente=$flagPresente, participante=$participante, lider=$lider, coLider=$coLider)"
        }
    }

    /**
     * Not Serializable, so it must never be stored in a ReuniaoCelula field.
     */
    data class Visitors(
        var IdIgreja: Int?,
        var nome: String?,
        var email: String?,
        var telefone: String?
    ) {
        /**
         * The capitalized IdIgreja name appears unchanged in this output.
         */
        override fun toString(): String {
            return "Visitors(IdIgreja=$IdIgreja, nome=$nome, email=$email, telefone=$telefone)"
        }
    }
}
