package br.com.ixnorio.igreja.eventos

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * The failure alert of a cash or transfer purchase: a single OK button that only closes it.
 */
internal object FazerCompraDinheiroFalha : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(android.R.string.ok, DinheiroOkAction)
    }
}
