package br.com.ixnorio.igreja.doacao

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A way to give shown by DoacoesAdapter: its name and description, its logo and the colour
 * resource its card is tinted with. An empty [descricao] hides the description line.
 */
data class DoacaoConta(
    val nome: String,
    val descricao: String,
    @DrawableRes val imagem: Int,
    @ColorRes val cor: Int
)
