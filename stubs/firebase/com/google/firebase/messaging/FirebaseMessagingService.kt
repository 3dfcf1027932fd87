/* Stand-in for FCM's message service and message (see iid/FirebaseInstanceId.kt). */
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/** A service that push messages are handed to: onMessageReceived per message, onNewToken per token. */
abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null

    /** A new token arrives as the SDK sends it: the service started with NEW_TOKEN and the token. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == NOVO_TOKEN) intent.getStringExtra("token")?.let { onNewToken(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        private const val NOVO_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"

        /** Starts the app's messaging service (the one whose intent-filter takes MESSAGING_EVENT) with [token]. */
        internal fun avisarNovoToken(context: Context, token: String) {
            val evento = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            context.packageManager.queryIntentServices(evento, 0).forEach {
                context.startService(Intent(NOVO_TOKEN).setClassName(context, it.serviceInfo.name).putExtra("token", token))
            }
        }
    }
}

/** A push message: its data pairs and, for a notification message, its title and body. */
class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val title: String?, val body: String?)

    override fun toString() = "RemoteMessage(data=$data, title=${notification?.title})"
}
