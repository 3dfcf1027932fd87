/*
 * Data class grouping five nullable AssetData entries with a required hashAlteracao string, a
 * non-null video flag and an optional tipoTelaInicialApp.
 */
package br.com.ixnorio.igreja.api

data class IgrejaVisual (
    val logomarcaMenu: AssetData?,
    val logomarcaLogin: AssetData?,
    val imagemFundoMenu: AssetData?,
    val videoFundoMenu: AssetData?,
    val iconeApp: AssetData?,
    val hashAlteracao: String,
    val flagVideoFundo: Boolean,
    val tipoTelaInicialApp: String?
)
