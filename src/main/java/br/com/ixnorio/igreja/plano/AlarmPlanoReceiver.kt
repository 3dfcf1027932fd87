/*
 * Turns a scheduled alarm broadcast into a prayer-plan reminder notification. The plan id and
 * weekday come from intent extras. The plan is read from the local database on a background
 * thread, and its time is formatted with "h" replacing ":". The reminder text is then posted back
 * on the UI thread and shown through `showNotification`. That method registers the channel before
 * it builds the notification. Every reminder uses notification id 0 and one shared tap intent that
 * opens `PlanoOracaoActivity`.
 */
package br.com.ixnorio.igreja.plano

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.utils.mapIntToDia

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.info
import org.jetbrains.anko.runOnUiThread

class AlarmPlanoReceiver : BroadcastReceiver(), AnkoLogger {
    /**
     * Channel id used both to register the channel and to build each notification, so the two must
     * stay equal; changing it creates a separate channel, and user settings on the old one do not
     * carry over.
     */
    private val CHANNEL_ID_PLANOS = "NationsUnitedBaptistChurch.channelplanosdeoracao"

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.apply {
            // A missing "idPlano" extra gives 0, while a missing "dia" gives -1, so the two
            // defaults differ.
            val planoId = if(intent != null && intent.hasExtra("idPlano")) intent.getIntExtra("idPlano", -1) else 0
            val dia = if(intent != null && intent.hasExtra("dia")) intent.getIntExtra("dia", -1) else -1
            // The database read runs off the main thread, and only the notification step is
            // switched back to the UI thread.
            doAsync {
                val realm = LocalDB.igrejaDatabase
                val plano = realm.planosDao().getPlano(planoId)
                info{"receiver plano $plano / id $planoId / dia $dia"}
                // A stored "07:30" becomes "07h30"; if no plan matches the id, time is null and is
                // still passed into the string format.
                val time = plano?.horario?.replace(":","h")
                var text = getString(R.string.plano_lembrete,
                        mapIntToDia(dia, context),
                        time)
                context.runOnUiThread {
                    showNotification(context, text)
                }
            }
        }
    }

    /**
     * The channel is ensured first because on API 26+ a notification posted to an unregistered
     * channel is not displayed.
     */
    fun showNotification(context: Context, text: String) {
        createNotificationChannel(context)
        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID_PLANOS)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSmallIcon(R.drawable.ic_notificacao)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.plano_notificacao_titulo))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))

        val intent = Intent(context, PlanoOracaoActivity::class.java)
        // Request code 0 and FLAG_UPDATE_CURRENT mean all reminders share one PendingIntent that
        // opens the plan list. FLAG_IMMUTABLE: from Android 12 on, a PendingIntent must say whether
        // it is mutable.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        mBuilder.setContentIntent(pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With a fixed id 0, a new reminder replaces any earlier one still in the shade instead of
        // stacking.
        notificationManager.notify(0, mBuilder.build())
    }

    /**
     * Registering an existing channel id again does not duplicate it, so calling this before every
     * notification is harmless.
     */
    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.canal_notificacao_plano_titulo)
            val descriptionText = context.getString(R.string.canal_notificacao_plano_descricao)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID_PLANOS, name, importance).apply {
                description = descriptionText
            }

            // Register the channel with the system
            val notificationManager: NotificationManager? =
                    context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
