/*
 * Stand-in for the part of Anko (org.jetbrains.anko, Anko Commons) that this app calls.
 * Anko is served by no package registry; these are small working replacements written from the
 * app's calls, on the Android API.
 */
package org.jetbrains.anko

import android.util.Log

/** A class that logs under its own simple name (at most 23 characters, Android's tag limit). */
interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.take(23).ifEmpty { "Anko" }
}

fun AnkoLogger.info(message: Any?) {
    // Logs every time, while Anko first checks Log.isLoggable.
    Log.i(loggerTag, message?.toString() ?: "null")
}

fun AnkoLogger.info(message: () -> Any?) {
    Log.i(loggerTag, message()?.toString() ?: "null")
}
