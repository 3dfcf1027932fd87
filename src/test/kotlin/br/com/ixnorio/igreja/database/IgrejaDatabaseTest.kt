/*
 * Checks the Room database that LocalDB opens. Menu items must come back in order, and a repeated
 * notification insert must keep the first row. A plan must keep its weekday list, and a
 * payment-method insert with an existing key must replace it. DAO calls run on a one-off
 * background thread through background. LiveData results are read by pumping the main looper in
 * await.
 */
package br.com.ixnorio.igreja.database

import android.os.Looper
import androidx.lifecycle.LiveData
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.igreja.GatewayPagamento
import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.notificacao.Notificacao
import br.com.ixnorio.igreja.plano.Plano
import br.com.ixnorio.igreja.utils.ImagemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.Executors

/** The Room database as the app opens it (LocalDB), with its committed generated DAOs. */
@RunWith(RobolectricTestRunner::class)
class IgrejaDatabaseTest {

    private lateinit var db: IgrejaDatabase

    @Before
    fun open() {
        // LocalDB.init must run before igrejaDatabase is read.
        LocalDB.init(RuntimeEnvironment.getApplication())
        db = LocalDB.igrejaDatabase
    }

    /** Room refuses queries on the main thread, and the app never runs them there. */
    private fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * observeForever makes the LiveData active, so Room runs its query. The loop then gives up to
     * 500 rounds of idling the main looper and sleeping 10 ms, about 5 s in all, before failing.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(500) {
            // Idling the main looper delivers any value that Room's query has posted.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("LiveData gave no value")
    }

    @Test
    fun menuComesBackInOrderWithItsImage() {
        val itens = listOf(
            ItemMenu(2, "INPCAPP_EVENTOS", null, "Events", "Eventos", "Eventos", 2, ImagemModel("http://x/ev.png"), true, false, null),
            ItemMenu(1, "INPCAPP_NOTICIAS", null, "News", "Notícias", null, 1, null, true, null, true)
        )
        // Clearing first means only these two items can come back.
        val menu = background {
            db.menuDao().deleteAllItensMenu()
            db.menuDao().insertAllItensMenu(itens)
            db.menuDao().getMenu()
        }
        // Inserted with the item whose id and position are 2 first, yet it must come back second.
        assertEquals(listOf(itens[1], itens[0]), menu)
    }

    @Test
    fun notificationsAreKeptOnceAndMarkedSeen() {
        // A fixed timestamp, so comparing the read-back row does not depend on the current time.
        val data = Date(1_700_000_000_000)
        val nova = Notificacao(7, data, "eventos", "Culto", "Hoje às 19h", null, "evento", 3, false, true)
        background {
            db.notificacoesDao().insertAllNotificacoes(listOf(nova))
            // Same key 7 with another title. The expected row below keeps the first title, so this
            // insert must not replace it.
            db.notificacoesDao().insertAllNotificacoes(listOf(nova.copy(titulo = "repetida")))
            // Marked as seen after both inserts. The expected value is the first row with visto
            // set to true.
            db.notificacoesDao().setNotificacaoVisualizada(7, true)
        }
        val lidas = db.notificacoesDao().getNotificacoes().await()
        assertEquals(listOf(nova.copy(visto = true)), lidas)
    }

    @Test
    fun planIsStoredWithItsWeekdays() {
        val plano = background {
            // A null id lets the database assign one. addPlano returns it as a Long, hence the
            // toInt() for getPlano.
            val id = db.planosDao().addPlano(Plano(null, listOf(1, 4, 7), "06:30"))
            db.planosDao().getPlano(id.toInt())
        }
        // The list of weekdays must survive the round trip in its original order.
        assertEquals(listOf(1, 4, 7), plano!!.dias)
        assertEquals("06:30", plano.horario)
    }

    @Test
    fun paymentMethodsReplaceTheOldOnes() {
        val cartao = GatewayPagamento(1, "CREDIT_CARD", "Cartão", 5, "pk_test", 0.5f, 3.99f)
        val metodos = background {
            db.igrejaDao().deleteAllMetodosPagamentoDisponiveis()
            db.igrejaDao().insertAllMetodosPagamento(listOf(cartao, GatewayPagamento(2, "BOLETO", null, 2, null, 2f, 0f)))
            // Key 1 again with a new public key. The count stays 2 and the stored card carries the
            // new key, so this insert replaces the old row.
            db.igrejaDao().insertAllMetodosPagamento(listOf(cartao.copy(chavePublicaGatewayPagamento = "pk_live")))
            db.igrejaDao().getMetodosPagamentoDisponiveis()
        }
        assertEquals(2, metodos.size)
        assertTrue(metodos.contains(cartao.copy(chavePublicaGatewayPagamento = "pk_live")))
    }
}
