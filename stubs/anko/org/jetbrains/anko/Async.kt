/*
 * Stand-in for the part of Anko (org.jetbrains.anko, Anko Commons) that this app calls.
 * Anko is served by no package registry; these are small working replacements written from the
 * app's calls, on the Android API.
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/** What a doAsync { } block runs in: a weak reference to the object doAsync was called on. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

private val backgroundExecutor: ExecutorService by lazy {
    val count = AtomicInteger()
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors()) { runnable ->
        Thread(runnable, "anko-async-${count.incrementAndGet()}").apply { isDaemon = true }
    }
}

/**
 * Runs [task] on a background thread. An exception it throws is logged and goes no further (it
 * does not crash the app), as in Anko.
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            Log.e("Anko", "doAsync task failed", e)
            Unit
        }
    }
}

/**
 * Runs [f] with the doAsync receiver on the main thread (at once when already there). Skipped,
 * returning false, when that receiver is gone (garbage collected) or is an Activity that is
 * finishing, then or by the time the main thread gets to it.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    // Anko's uiThread has no finishing check (its activityUiThread does). This stub skips
    // finishing Activities here too.
    if (ref is Activity && ref.isFinishing) return false
    if (isMainThread()) {
        f(ref)
    } else {
        mainHandler.post { if (!(ref is Activity && ref.isFinishing)) f(ref) }
    }
    return true
}

/** Runs [f] on the main thread: at once when already there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (isMainThread()) f() else mainHandler.post { f() }
}
