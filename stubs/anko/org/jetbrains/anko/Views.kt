/*
 * Stand-in for the part of Anko (org.jetbrains.anko, Anko Commons) that this app calls.
 * Anko is served by no package registry; these are small working replacements written from the
 * app's calls, on the Android API.
 */
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

/** The descendant view with [id]; throws when there is none. */
fun <T : View> View.find(@IdRes id: Int): T =
    findViewById<T>(id) ?: throw IllegalArgumentException("No view with id $id under $this")

/** The direct children of this group, in order. */
fun ViewGroup.childrenSequence(): Sequence<View> =
    (0 until childCount).asSequence().map { getChildAt(it) }
