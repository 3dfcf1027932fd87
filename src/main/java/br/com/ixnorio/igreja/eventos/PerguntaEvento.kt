package br.com.ixnorio.igreja.eventos

import java.io.Serializable

/** A question of the event's registration form: tipo "text", "radio" or "checkbox"; opcoes are ";"-separated. */
data class PerguntaEvento(
    val id: Int,
    val tipo: String,
    val descricao: String?,
    val flagObrigatorio: Boolean,
    val opcoes: String?,
    val ordem: Int
) : Serializable
