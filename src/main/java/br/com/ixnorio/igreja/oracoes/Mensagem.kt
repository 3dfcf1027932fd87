package br.com.ixnorio.igreja.oracoes

import java.io.Serializable

/** A message of support left on a prayer request; usuario is the sender's name. */
data class Mensagem(val mensagem: String?, val usuario: String?) : Serializable
