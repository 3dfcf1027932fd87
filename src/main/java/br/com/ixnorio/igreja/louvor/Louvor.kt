/*
 * Plain holder for one Louvor; the three availability flags drive icon visibility in
 * LouvorAdapter, and the strings fill texts and tags.
 */
package br.com.ixnorio.igreja.louvor

class Louvor(
    val flagPossuiLetra: Boolean,
    val flagPossuiCifra: Boolean,
    val flagPossuiPartitura: Boolean,
    val id: Int,
    val codigo: String?,
    val titulo: String?,
    val autor: String?,
    val tema: String?,
    val grupo: String,
    val tom: String,
    val ritmo: String,
    val flagAtivo: Boolean
)
