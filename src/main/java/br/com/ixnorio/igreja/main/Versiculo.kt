package br.com.ixnorio.igreja.main

/** The verse of the day. */
data class Versiculo(val id: Int, val texto: String?, val referencia: String?, val data: String?)
