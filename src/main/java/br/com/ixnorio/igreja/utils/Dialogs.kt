package br.com.ixnorio.igreja.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import br.com.ixnorio.igreja.R

/** Shows [msg] in a dialog with an OK button; nothing when the screen is closing. */
fun Activity.displayAlertDialog(msg: String): AlertDialog? = mostraAlerta(this, null, msg)

/** Shows [msg] under [title] in a dialog with an OK button; nothing when the screen is closing. */
fun Activity.displayAlertDialog(title: String, msg: String): AlertDialog? = mostraAlerta(this, title, msg)

private fun mostraAlerta(activity: Activity, title: String?, msg: String): AlertDialog? {
    // Showing a dialog on a finishing activity can throw BadTokenException.
    if (activity.isFinishing) return null
    return AlertDialog.Builder(activity)
        .apply { if (title != null) setTitle(title) }
        .setMessage(msg)
        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * Asks [msg] (under [title]) with "Sim" and "Não" buttons; "Sim" runs [yesListener], "Não" only
 * closes the dialog.
 */
fun displayYesOrNoDialog(context: Context, title: String, msg: String, yesListener: () -> Unit): AlertDialog =
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(R.string.sim) { dialog, _ ->
            dialog.dismiss()
            // The dialog is already closed when yesListener runs.
            yesListener()
        }
        .setNegativeButton(R.string.nao) { dialog, _ -> dialog.dismiss() }
        .show()
