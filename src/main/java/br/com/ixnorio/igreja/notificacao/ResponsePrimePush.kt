package br.com.ixnorio.igreja.notificacao

/** The push service's answer to a device registration. */
data class ResponsePrimePush(val success: Boolean, val id: String?)
