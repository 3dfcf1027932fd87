/*
 * Runs the payment screen's setup once the user's documents arrive. It collects the user view
 * model's document flow and reacts to each response. On success it stores the documents, loads the
 * event extra, sets the toolbar and wires the confirm button. On error it shows a toast and closes
 * the screen.
 */
package br.com.ixnorio.igreja.eventos

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.UsuarioViewModel
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.coroutines.flow.collect

internal class EventoPagamentoActivityOnCreate2(private val activity: EventoPagamentoActivity) {
    suspend fun collectDocumentos() {
        // collect suspends the calling coroutine for as long as the flow keeps emitting, and any
        // other response type is ignored.
        activity.usuarioViewModel.documentoTriggers.collect { response ->
            if (response is UsuarioViewModel.RequestDocumentosResponse.OnGetDocumentosUserSucess) {
                activity.documentos = response.documentos.toMutableList()
                activity.getEventoExtra()

                activity.initDarkToolbar(
                    activity.findViewById<Toolbar>(R.id.toolbar),
                    activity.getString(R.string.evento_pagamento_titulo)
                )

                // Each success re-runs this setup, and setOnClickListener replaces any earlier
                // listener, so a second emission leaves one handler.
                activity.findViewById<Button>(R.id.btnConfirmar).setOnClickListener {
                    activity.btnConfirmarClicked()
                }
            } else if (response is UsuarioViewModel.RequestDocumentosResponse.OnRequestDocumentoError) {
                Toast.makeText(activity, R.string.evento_erro, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
