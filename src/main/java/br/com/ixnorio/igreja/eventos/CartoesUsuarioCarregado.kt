/*
 * Handles the result of loading the user's saved cards for the event payment screen. It dismisses
 * the progress dialog, then either preselects the first card and shows it masked, or hides the
 * card fields and turns btnTrocar into an add-card button. The event, tickets, fees and gateway id
 * are read from EventoPagamentoActivity and forwarded to the screen that btnTrocar opens, and the
 * chosen card is written back into the activity's cartaoEscolhido.
 */
package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import br.com.ixnorio.igreja.R.id
import br.com.ixnorio.igreja.R.string
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import org.jetbrains.anko.startActivityForResult

internal class CartoesUsuarioCarregado(private val activity: EventoPagamentoActivity,
                                       private val dialog: ProgressDialog)
    : (List<CartaoUsuario>?) -> Unit {

    override fun invoke(listaCartoes: List<CartaoUsuario>?) {
        dialog.dismiss()
        val gatewayPagamento = activity.gatewaysInfo.find { it.codigoMetodoPagamento == activity.metodoPagamento }
        // When no gateway entry matches the current payment method, the forwarded id falls back to
        // 0.
        val idGatewayPagamento = gatewayPagamento?.idGatewayPagamento ?: 0
        // Covers both a null and an empty list; the isNullOrEmpty contract lets listaCartoes be
        // used as non-null inside this branch.
        if (!listaCartoes.isNullOrEmpty()) {
            if ( Log.isLoggable(activity.loggerTag, Log.INFO) ) {
                Log.i(activity.loggerTag, "cartoes not empty")
            }
            // The first card is preselected; btnTrocar lets the user pick another.
            activity.cartaoEscolhido = listaCartoes[0]
            activity.findViewById<TextView>(id.nomeCartao).visibility = View.VISIBLE
            activity.findViewById<TextView>(id.nomeCartao).text = activity.cartaoEscolhido?.nome
            // Shows three masked groups and then only the last four characters of cartao, so a
            // number ending in 4321 displays as the masked groups followed by 4321.
            activity.findViewById<TextView>(id.numeroCartao).text = "\u2022\u2022\u2022 \u2022\u2022\u2022 \u2022\u2022\u2022 " + activity.cartaoEscolhido!!.cartao.takeLast(4)
            activity.findViewById<Button>(id.btnTrocar).setOnClickListener {
                // The full list is passed so the picker can offer every loaded card; request code
                // 332 keeps this result apart from the add-card request 452.
                activity.startActivityForResult<CartoesActivity>(332,
                    "cartoes" to listaCartoes,
                    "evento" to activity.evento,
                    "ingressos" to activity.ingressosComprar,
                    "taxas" to activity.taxas,
                    "idGatewayPagamento" to idGatewayPagamento)
            }
        } else {
            if ( Log.isLoggable(activity.loggerTag, Log.INFO) ) {
                Log.i(activity.loggerTag, "cartoes empty")
            }
            // With no cards, the number and name views are hidden and tipoCartao is shown in their
            // place.
            activity.findViewById<TextView>(id.numeroCartao).visibility = View.GONE
            activity.findViewById<TextView>(id.nomeCartao).visibility = View.GONE
            activity.findViewById<TextView>(id.tipoCartao).visibility = View.VISIBLE
            activity.findViewById<Button>(id.btnTrocar).setText(string.evento_forma_cartao_btn_adicionar)
            activity.findViewById<Button>(id.btnTrocar).setOnClickListener {
                // No card list is forwarded here because none was loaded.
                activity.startActivityForResult<EventoNovoCartaoActivity>(452,
                    "evento" to activity.evento,
                    "ingressos" to activity.ingressosComprar,
                    "taxas" to activity.taxas,
                    "idGatewayPagamento" to idGatewayPagamento)
            }
        }
    }
}
