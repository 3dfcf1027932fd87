/*
 * Mutable, serializable note model with text, timestamps and sync and deletion flags, plus
 * wrappers whose data field carries one note or a list of notes.
 */
package com.jalrevio.old.activities.conta.contausuario.notes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SermonNote(
    var titulo: String = "",
    @SerializedName("texto")
    var texto: String = "",
    var dataUltimaAlteracao: String = "",
    var dataCadastro: String = "",
    var sincronizado: Boolean = true,
    var deletado: Boolean = false
    ) : Serializable {

    /**
     * These properties are declared in the body rather than the constructor, so the data class's
     * equals, hashCode, toString and copy ignore id and cultoAoVivoId.
     */
    var id = 0
    var cultoAoVivoId = "-1"

    enum class EstadoNota {
        CRIADA, EXISTENTE, DELETADA
    }

    data class ResponseSermonNote(val data: SermonNote)
    data class ResponseSermonNoteList(val data: List<SermonNote>)
}
