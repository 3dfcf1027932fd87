/*
 * Stand-in for the part of Anko (org.jetbrains.anko, Anko Commons) that this app calls.
 * Anko is served by no package registry; these are small working replacements written from the
 * app's calls, on the Android API.
 */
package org.jetbrains.anko

import android.content.Context

/** [value] density-independent pixels in pixels on this screen (truncated, as Anko did). */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
