/*
 * Checks the push path without a real delivery. The manifest must declare exactly one service for
 * the MESSAGING_EVENT action, and it must be MyFirebaseMessagingService. A RemoteMessage carrying
 * a news id is then passed straight to onMessageReceived. The result is read through Robolectric
 * shadows: exactly one posted notification with the push title, the id saved in Prefs.onCLickID,
 * and a content intent that opens NoticiaActivity with the message id.
 */
package br.com.ixnorio.igreja.notificacao

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import br.com.ixnorio.igreja.noticias.NoticiaActivity
import br.com.ixnorio.igreja.utils.Prefs
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A push about a news item, delivered to the service the manifest declares for it, posts one notification that opens that item (target SDK 34: immutable PendingIntent). */
    @Test
    fun aNewsPushPostsANotificationOpeningTheNewsItem() {
        // News notifications are switched on before the push arrives, because this test depends on
        // that setting.
        Prefs.notificacaoNoticias = true
        // Push delivery finds the app's service by the messaging event's intent-filter.
        val evento = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single fails if no service, or more than one, answers the action.
        val achado = app.packageManager.queryIntentServices(evento, 0).single().serviceInfo.name
        assertEquals(MyFirebaseMessagingService::class.java.name, achado)
        val servico = Robolectric.buildService(MyFirebaseMessagingService::class.java, evento).create().get()

        // Data values are strings: the id arrives as "701" and is checked below as the number 701.
        servico.onMessageReceived(RemoteMessage(mapOf("id_noticia" to "701", "messageId" to "m-1"),
            RemoteMessage.Notification("Nova notícia", "Inscrições abertas")))

        val gerente = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificacao = shadowOf(gerente).allNotifications.single()
        assertEquals("Nova notícia", shadowOf(notificacao).contentTitle.toString())
        assertEquals(701, Prefs.onCLickID)
        val abre = shadowOf(notificacao.contentIntent).savedIntent
        assertEquals(NoticiaActivity::class.java.name, abre.component!!.className)
        assertEquals("m-1", abre.getStringExtra("messageId"))
    }
}
