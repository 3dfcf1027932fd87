package br.com.ixnorio.igreja.eventos

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Adds a single OK button that only closes the alert.
 */
internal object DinheiroOkAlert: Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(android.R.string.ok, DinheiroOkAction)
    }
}

/** The name under which FazerCompraDinheiroResultado shows its failure alert. */
internal typealias FazerCompraDinheiroFalha = DinheiroOkAlert
