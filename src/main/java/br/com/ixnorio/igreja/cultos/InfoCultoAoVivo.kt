package br.com.ixnorio.igreja.cultos

import java.io.Serializable

/** What the live screen plays: a YouTube id or Vimeo code, or an embedded player's address. */
data class InfoCultoAoVivo(
    val id: String?,
    val embeddedPlayerUrl: String?,
    val flagChat: Boolean,
    val live: Boolean,
    val canalChat: String?
) : Serializable
