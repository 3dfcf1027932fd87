// Stand-in for the Places SDK (a host service): see stubs/places/README.md.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var inicializado = false

    /** The key is not checked: no server is asked. */
    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        inicializado = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = inicializado

    /** Like the real SDK, a client needs initialize() first. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(inicializado) { "Places must be initialized first." }
        return PlacesClient()
    }
}
