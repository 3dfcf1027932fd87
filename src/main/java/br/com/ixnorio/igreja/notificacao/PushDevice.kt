/*
 * Pairs a push token with a fixed app identifier and the platform type "android".
 */
package br.com.ixnorio.igreja.notificacao

class PushDevice(val token: String) {
    val identifier = "com.jalrevio.nationsunited.silverspringmd"
    val type = "android"
}
