/*
 * Stand-in for the part of Anko (org.jetbrains.anko, Anko Commons) that this app calls.
 * Anko is served by no package registry; these are small working replacements written from the
 * app's calls, on the Android API.
 */
@file:Suppress("DEPRECATION") // android.app.ProgressDialog, which the app's code holds and dismisses

package org.jetbrains.anko

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Builds an android.app.AlertDialog; the app fills it in an alert { } block and calls show().
 * [D] is the type show() returns (the app asks for DialogInterface).
 */
class AlertBuilder<out D : DialogInterface> internal constructor(ctx: Context) {
    internal val builder = AlertDialog.Builder(ctx)
    /**
     * Kept so the customView getter returns the view that was set. Anko's customView has no getter
     * and throws on every read.
     */
    private var view: View? = null

    /** The view that fills the dialog. */
    var customView: View
        get() = view ?: throw IllegalStateException("AlertBuilder: no custom view was set")
        // a JVM name of its own, so that setCustomView(view) below can be a function
        @JvmName("assignCustomView") set(value) {
            view = value
            builder.setView(value)
        }

    /** The same as `customView = view`. */
    fun setCustomView(view: View) {
        customView = view
    }

    /** Whether back or a tap outside closes the dialog (true unless set). */
    var isCancelable: Boolean = true
        set(value) {
            // Stored so that reading isCancelable gives the last value set. Anko has no getter for
            // it and throws on every read.
            field = value
            builder.setCancelable(value)
        }

    /** Runs [handler] when the dialog is cancelled (back or a tap outside). */
    fun onCancelled(handler: (dialog: DialogInterface) -> Unit) {
        builder.setOnCancelListener { handler(it) }
    }

    /** A positive button labelled with string [buttonTextResource]; the dialog closes after [onClicked]. */
    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    /** A list of [items]; a tap calls [onItemSelected] with the item's index and closes the dialog. */
    fun items(items: List<CharSequence>, onItemSelected: (dialog: DialogInterface, index: Int) -> Unit) {
        builder.setItems(items.toTypedArray()) { dialog, which -> onItemSelected(dialog, which) }
    }

    /** Creates the dialog, shows it and returns it. */
    @Suppress("UNCHECKED_CAST")
    fun show(): D = builder.show() as D
}

/** An OK (android.R.string.ok) positive button. */
fun AlertBuilder<*>.okButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.ok, handler)

/** An alert with [message] and, if given, [title]; [init] adds buttons and the rest. Not shown yet. */
fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> =
    AlertBuilder<DialogInterface>(this).apply {
        builder.setMessage(message)
        if (title != null) builder.setTitle(title)
        init?.invoke(this)
    }

/** An alert with string [message] and, if given, string [title]. Not shown yet. */
fun Context.alert(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> =
    AlertBuilder<DialogInterface>(this).apply {
        builder.setMessage(message)
        if (title != null) builder.setTitle(title)
        init?.invoke(this)
    }

/** An alert made entirely by [init] (usually a custom view). Not shown yet. */
fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AlertBuilder<DialogInterface>(this).apply(init)

/** Shows a list of [items] (under [title], if any); a tap calls [onClick] with the item's index. */
fun Context.selector(title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    alert {
        if (title != null) builder.setTitle(title)
        this.items(items, onClick)
    }.show()
}

/** Shows a spinning progress dialog with string [message] (and [title]); [init] runs before show. */
fun Context.indeterminateProgressDialog(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    init: (ProgressDialog.() -> Unit)? = null
): ProgressDialog =
    indeterminateProgressDialog(getText(message), title?.let { getText(it) }, init)

/** Shows a spinning progress dialog with [message] (and [title]); [init] runs before show. */
fun Context.indeterminateProgressDialog(
    message: CharSequence,
    title: CharSequence? = null,
    init: (ProgressDialog.() -> Unit)? = null
): ProgressDialog =
    ProgressDialog(this).apply {
        isIndeterminate = true
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        setMessage(message)
        if (title != null) setTitle(title)
        init?.invoke(this)
        show()
    }

/** Shows string [message] in a short toast. */
fun Context.toast(@StringRes message: Int): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

/** Shows [message] in a short toast. */
fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
