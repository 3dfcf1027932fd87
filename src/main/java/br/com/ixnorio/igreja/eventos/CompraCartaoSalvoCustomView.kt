/*
 * Sets a given view as the whole content of an Anko alert, adding no buttons and no cancel
 * handling.
 */
package br.com.ixnorio.igreja.eventos

import android.content.DialogInterface
import android.view.View
import org.jetbrains.anko.AlertBuilder

internal class CompraCartaoSalvoCustomView(private val view: View): Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.customView = view
    }
}
