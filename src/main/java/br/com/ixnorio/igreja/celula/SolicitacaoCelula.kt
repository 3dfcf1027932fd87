package br.com.ixnorio.igreja.celula

/** A request to join a cell; tipo is "CELULA_ADMISSAO" for a membership request. */
data class SolicitacaoCelula(val id: Int?, val tipo: String?, val situacao: String?)
