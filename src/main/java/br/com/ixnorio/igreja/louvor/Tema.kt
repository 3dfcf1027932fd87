package br.com.ixnorio.igreja.louvor

/**
 * A song group (categoriaPrincipal, Louvor.grupo) with the themes found under it (subcategorias,
 * Louvor.tema); the list grows while LouvorViewModel reads the songs and may hold a null theme.
 */
data class Tema(val categoriaPrincipal: String, val subcategorias: MutableList<String?>)
