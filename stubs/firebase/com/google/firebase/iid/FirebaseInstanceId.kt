/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase.iid / .messaging), the push
 * delivery host. Push delivery is not rebuilt here: this device gets no push token (token is null,
 * so the app skips its push registrations) and no message arrives but those handed to the
 * service by hand. The real SDK would contact Google's servers, which cannot be had here.
 */
package com.google.firebase.iid

class FirebaseInstanceId private constructor() {

    /** The device's push token: none without the push service. */
    val token: String? = null

    companion object {
        private val instancia = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instancia
    }
}
