/*
 * Stand-in for the part of Anko (org.jetbrains.anko, Anko Commons) that this app calls.
 * Anko is served by no package registry; these are small working replacements written from the
 * app's calls, on the Android API.
 */
package org.jetbrains.anko

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.util.Log
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity [T], each pair of [params] becoming an intent extra ("id" to 3, "evento" to evento). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/** Starts activity [T] for a result delivered to onActivityResult with [requestCode]. */
inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(AnkoInternals.createIntent(this, T::class.java, params), requestCode)

/** An explicit intent for [T], each pair of [params] becoming an extra. */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

/** Opens [url] in the app that handles it (the browser); false when none does. */
fun Context.browse(url: String, newTask: Boolean = false): Boolean =
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Log.w("Anko", "browse: no app opens \"$url\"", e)
        false
    }

/** Offers [text] (and [subject]) to the apps that share plain text, through the system chooser. */
fun Context.share(text: String, subject: String = ""): Boolean =
    try {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
        true
    } catch (e: ActivityNotFoundException) {
        Log.w("Anko", "share: no app shares text", e)
        false
    }

/**
 * Calls [number]. Anko placed the call (ACTION_CALL), which needs the CALL_PHONE permission; the
 * app's manifest does not ask for it, so without it the dialer opens with the number (ACTION_DIAL).
 */
fun Context.makeCall(number: String): Boolean =
    try {
        // Anko sent ACTION_CALL without this check, so without the permission it failed and
        // returned false. Here the dialer opens and true is returned.
        val canCall = checkPermission(Manifest.permission.CALL_PHONE, Process.myPid(), Process.myUid()) ==
            PackageManager.PERMISSION_GRANTED
        startActivity(Intent(if (canCall) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        true
    } catch (e: Exception) {
        Log.w("Anko", "makeCall: cannot call \"$number\"", e)
        false
    }
