package br.com.ixnorio.igreja.utils

import java.io.Serializable

/** An image as the platform sends it; only the address is read. */
data class ImagemModel(val url: String?) : Serializable
