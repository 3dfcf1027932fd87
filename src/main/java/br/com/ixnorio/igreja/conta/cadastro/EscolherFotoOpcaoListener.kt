/*
 * Maps the chosen index to a photo source on the activity: 0 opens the camera, 1 the gallery, and
 * any other index does nothing.
 */
package br.com.ixnorio.igreja.conta.cadastro

import android.content.DialogInterface

internal class EscolherFotoOpcaoListener(
    private val builder: EscolherFotoBuilder
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, opcao: Int) {
        when(opcao) {
            0 -> builder.activity.escolherFotoCamera()
            1 -> builder.activity.escolherFotoGaleria()
        }
    }
}
