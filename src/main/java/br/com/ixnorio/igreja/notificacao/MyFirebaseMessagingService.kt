/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message into a tappable
 * system notification. A new push token is handed to a freshly built IgrejaViewModel. For a
 * message, the title and body are stored in the titulo and mensagem fields, and then each known
 * data key is checked independently. A key is only used when its Prefs toggle allows it, and its
 * branch builds an Intent for the matching screen. Content ids travel to that screen through
 * Prefs.onCLickID rather than as intent extras. Every notification uses id 0 and request code 0,
 * so a newer one replaces the one shown.
 */
package br.com.ixnorio.igreja.notificacao

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.eventos.EventoActivity
import br.com.ixnorio.igreja.igreja.IgrejaViewModel
import br.com.ixnorio.igreja.main.MainScrollActivity
import br.com.ixnorio.igreja.noticias.NoticiaActivity
import br.com.ixnorio.igreja.oracoes.OracaoActivity
import br.com.ixnorio.igreja.utils.Prefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.jetbrains.anko.AnkoLogger

class MyFirebaseMessagingService : FirebaseMessagingService(), AnkoLogger {

    /**
     * Both are assigned at the start of every onMessageReceived before any read; touching them
     * before the first message throws UninitializedPropertyAccessException.
     */
    lateinit var titulo: String
    lateinit var mensagem: String

    companion object {
        const val ALL_TOPIC = "all"
        const val NOTICIAS_TOPIC = "noticias"
        const val CULTOS_TOPIC = "cultos"
        const val EVENTOS_TOPIC = "eventos"
        /**
         * The same id must be used to register the channel and to build each notification, or on
         * Oreo+ the notification is posted to a channel that does not exist.
         */
        const val CHANNEL_ID_NOTIFICATIONS_DEFAULT = "SampleCongregation.channel_notification_default"
    }

    override fun onNewToken(token: String) {
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "newToken " + token)

        // The completion lambda is empty, so whether the token was stored is not acted on here.
        val model = IgrejaViewModel(application)

        model.setDeviceTokenPush(token, { })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "messageReceived " + remoteMessage)

        // Data-only messages have no notification payload, so the title falls back to the app name
        // and the body to an empty string.
        titulo = remoteMessage.notification?.title ?: getString(R.string.app_name)
        mensagem = remoteMessage.notification?.body ?: ""

        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "remote message data ${remoteMessage.data} / titulo = $titulo / msg = $mensagem")

        // The key checks are separate ifs, not else-ifs. For example, a message with id_event=3
        // and id_noticia=7 (both toggles on) posts twice; the news notification replaces the event
        // one under id 0, and Prefs.onCLickID ends as 7.
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data

            // This branch passes only messageId, not the culto id, and is skipped when live
            // notifications are turned off.
            if (data.containsKey("id_culto") && Prefs.notificacaoAoVivo) {
                val intent = Intent(this, MainScrollActivity::class.java)
                if (data.containsKey("messageId"))
                    intent.putExtra("messageId", data["messageId"])

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                showNotification(this@MyFirebaseMessagingService.mensagem,
                        titulo, intent)
            }
            if (data.containsKey("id_event") && Prefs.notificacaoEventos) {
                // A non-numeric value makes toInt throw NumberFormatException, which ends the
                // handler before any notification is posted.
                val id = remoteMessage.data["id_event"]?.toInt()
                id?.let { Prefs.onCLickID = it }
                Log.d("id_event", id.toString())
                val intent = Intent(this, EventoActivity::class.java)
                if (data.containsKey("messageId"))
                    intent.putExtra("messageId", data["messageId"])

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                showNotification(this@MyFirebaseMessagingService.mensagem,
                        titulo, intent)
            }

            if (data.containsKey("id_noticia") && Prefs.notificacaoNoticias) {
                val id = remoteMessage.data["id_noticia"]?.toInt()
                id?.let { Prefs.onCLickID = it }
                Log.d("id", id.toString())
                val intent = Intent(this, NoticiaActivity::class.java)
                if (data.containsKey("messageId"))
                    intent.putExtra("messageId", data["messageId"])

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                showNotification(this@MyFirebaseMessagingService.mensagem,
                        titulo, intent)
            }

            // Unlike the other branches, prayer messages have no Prefs toggle, so they always
            // notify when the key is present.
            if (data.containsKey("id_oracao")) {
                val id = remoteMessage.data["id_oracao"]?.toInt()
                id?.let { Prefs.onCLickID = it }
                Log.d("id", id.toString())
                val intent = Intent(this, OracaoActivity::class.java)
                if (data.containsKey("messageId"))
                    intent.putExtra("messageId", data["messageId"])

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                showNotification(this@MyFirebaseMessagingService.mensagem,
                        titulo, intent)
            }
        }
        else {
            // No data payload at all: the notification just opens the main screen.
            val intent = Intent(this, MainScrollActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            showNotification(this@MyFirebaseMessagingService.mensagem,
                    titulo, intent)
        }
    }

    private fun showNotification(message: String, title: String, intent: Intent) {
        // We should only create the NotificationChannel on Android Oreo+
        createNotificationChannel()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by the newest intent's. From API 31 a PendingIntent must state its mutability.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Auto-cancel removes the notification when tapped, and BigTextStyle shows the whole body
        // when expanded instead of a single truncated line.
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID_NOTIFICATIONS_DEFAULT)
                .setSmallIcon(R.drawable.ic_notificacao)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Fixed id 0 means only the latest message stays in the tray.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Called before every notification. Registering an existing channel id again does not change
     * its importance, so repeated calls are harmless. Below Oreo nothing is done because channels
     * do not exist there.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notificacao_canal_titulo)
            val descriptionText = getString(R.string.notificacao_canal_descricao)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID_NOTIFICATIONS_DEFAULT, name, importance)
            channel.description = descriptionText
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
