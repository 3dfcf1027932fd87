package br.com.ixnorio.igreja.main

import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.ixnorio.igreja.utils.ImagemModel
import java.util.Locale

/** An item of the church's home menu; codigo picks the screen (BaseActivity.menuItemClicked). */
@Entity(tableName = "menu")
data class ItemMenu(
    @PrimaryKey val id: Int,
    val codigo: String?,
    val url: String?,
    val nomeIngles: String?,
    val nomePortuguesBrasil: String?,
    val nomeEspanhol: String?,
    val ordem: Int,
    val image: ImagemModel?,
    val flagAtivo: Boolean,
    val flagWebView: Boolean?,
    val flagRequerAutenticacao: Boolean?
) {
    /** The name in the device's language: Portuguese, Spanish, else English (the English name when the other is missing). */
    fun nomeNoIdioma(): String? {
        // Locale.toString gives e.g. "pt_BR" or "es_ES"; only the language prefix counts, so
        // "pt_PT" also gets the Brazilian name.
        val lang = Locale.getDefault().toString()
        return when {
            // A missing name falls back to English, which may itself be null.
            lang.startsWith("pt", true) -> nomePortuguesBrasil ?: nomeIngles
            lang.startsWith("es", true) -> nomeEspanhol ?: nomeIngles
            else -> nomeIngles
        }
    }
}
