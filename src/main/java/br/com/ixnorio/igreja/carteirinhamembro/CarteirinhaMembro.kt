package br.com.ixnorio.igreja.carteirinhamembro

/** A member card; hash is what its QR code encodes. */
data class CarteirinhaMembro(val id: Int, val hash: String, val dataValidade: String?)
