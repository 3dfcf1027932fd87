/*
 * Fills an Anko alert with two choices, camera then gallery. That order fixes indexes 0 and 1,
 * which EscolherFotoOpcaoListener maps to the activity's photo methods.
 */
package br.com.ixnorio.igreja.conta.cadastro

import android.content.DialogInterface

import br.com.ixnorio.igreja.R

import org.jetbrains.anko.AlertBuilder

internal class EscolherFotoBuilder(
    internal val activity: CadastroActivity
) : (AlertBuilder<DialogInterface>) -> Unit{
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.items(
            listOf(
            activity.getString(R.string.foto_opcao_camera),
            activity.getString(R.string.foto_opcao_galeria)
            ), EscolherFotoOpcaoListener(this))
    }
}
