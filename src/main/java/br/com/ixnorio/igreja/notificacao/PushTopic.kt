/*
 * Pairs a push token with a topic name and an active flag, plus a fixed identifier and type.
 */
package br.com.ixnorio.igreja.notificacao

class PushTopic(val token: String, val topic: String, val active: Boolean) {
    val identifier = "com.jalrevio.nationsunited.silverspringmd"
    val type = "android"
}
