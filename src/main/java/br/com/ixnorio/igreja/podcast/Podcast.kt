package br.com.ixnorio.igreja.podcast

/**
 * ultimaPosicao is declared outside the constructor, so equals, hashCode and copy ignore it, and a
 * copy starts at 0.
 */
data class Podcast(
    val id: Int,
    val title: String?,
    val description: String?,
    val audioFile: String?,
    val pubDate: String?
) {
    /** Where playback stopped, in milliseconds, kept while the list is on screen. */
    var ultimaPosicao: Long = 0
}
