/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase.iid / .messaging), the push
 * delivery host. The real SDK would get the token from Google's servers, which cannot be had here:
 * this install makes one token itself, once, keeps it with the app's data and hands it to the
 * app's FirebaseMessagingService (onNewToken), as the SDK does. No message arrives but those handed
 * to the service by hand.
 */
package com.google.firebase.iid

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.UUID

class FirebaseInstanceId private constructor() {

    /** This install's push token: made on first use and kept until the app's data is cleared. */
    val token: String?
        @Synchronized get() {
            val app = aplicacao() ?: return null
            val guardado = app.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE)
            guardado.getString(CHAVE, null)?.let { return it }
            val novo = UUID.randomUUID().toString()
            guardado.edit().putString(CHAVE, novo).apply()
            FirebaseMessagingService.avisarNovoToken(app, novo)
            return novo
        }

    /** The app, as the SDK gets it from its init provider: the process's application (a hidden member). */
    private fun aplicacao(): Application? =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?

    companion object {
        private const val ARQUIVO = "com.google.android.gms.appid"
        private const val CHAVE = "token"
        private val instancia = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instancia
    }
}
