/* Stand-in for FCM's message service and message (see iid/FirebaseInstanceId.kt). */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** A service that push messages are handed to: onMessageReceived per message, onNewToken per token. */
abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

/** A push message: its data pairs and, for a notification message, its title and body. */
class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val title: String?, val body: String?)

    override fun toString() = "RemoteMessage(data=$data, title=${notification?.title})"
}
