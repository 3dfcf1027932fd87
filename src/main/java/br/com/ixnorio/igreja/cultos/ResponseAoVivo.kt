package br.com.ixnorio.igreja.cultos

/** The services now live (flagAoVivo) or about to be. */
data class ResponseAoVivo(val cultos: List<Culto>?)
