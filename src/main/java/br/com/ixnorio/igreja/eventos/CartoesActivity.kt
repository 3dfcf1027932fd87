/*
 * Shows the user's saved payment cards for an event and returns the one they pick, or sends them
 * to add a new card. onCreate sets up the toolbar, then reads the launching intent's extras. If
 * any of the five required keys is absent, it shows an error toast and closes. Otherwise a card
 * click returns that card under "cartao", while the add button forwards the event data to
 * EventoNovoCartaoActivity. An OK result from that screen closes this one with OK and no card
 * data.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.pagamento.CartoesAdapter
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import java.util.Timer
import kotlin.concurrent.schedule
import org.jetbrains.anko.info
import org.jetbrains.anko.startActivityForResult

class CartoesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cartoes)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.evento_novo_cartao_titulo))

        getCartoesExtra()
    }

    private fun getCartoesExtra() {
        // All five keys must be present. Only "cartoes" is used for the list; the other four are
        // passed on unchanged when adding a card.
        if (intent.hasExtra("cartoes")
                && intent.hasExtra("evento")
                && intent.hasExtra("ingressos")
                && intent.hasExtra("taxas")
                && intent.hasExtra("idGatewayPagamento")) {

            val cartoes = intent.getSerializableExtra("cartoes") as List<CartaoUsuario>

            val recyclerCartoes = findViewById<RecyclerView>(R.id.recyclerCartoes)
            recyclerCartoes.layoutManager = LinearLayoutManager(this)
            recyclerCartoes.adapter = CartoesAdapter(this, cartoes) { cartaoEscolhido ->
                // Return the chosen card after a short delay
                Timer().schedule(1500) {
                    info("cartao escolhido clicked $cartaoEscolhido")


                    val returnIntent = Intent()
                    returnIntent.putExtra("cartao", cartaoEscolhido)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }

            val evento = intent.getSerializableExtra("evento") as Evento
            val ingressos = intent.getSerializableExtra("ingressos") as List<IngressoComprar>
            val taxas = intent.getFloatExtra("taxas", 0f)
            val idGatewayPagamento = intent.getIntExtra("idGatewayPagamento", 0)
            findViewById<Button>(R.id.btnAddCartao).setOnClickListener {
                // Request code 452 is not checked in onActivityResult, which reacts only to the
                // result code.
                startActivityForResult<EventoNovoCartaoActivity>(452,
                        "evento" to evento,
                        "ingressos" to ingressos,
                        "taxas" to taxas,
                        "idGatewayPagamento" to idGatewayPagamento
                )
            }
        } else {
            Toast.makeText(this, R.string.evento_cartoes_error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code, such as a cancelled add-card screen, leaves this list open so
        // another card can be chosen.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
