/*
 * Receives Firebase Cloud Messaging pushes, turns each into a system notification that opens a
 * matching screen, and registers new device tokens and topic subscriptions with the backend.
 * onCreate builds the API client, Room database, repositories and view models by hand, and the two
 * callbacks rely on them afterwards. onMessageReceived writes the title and body into shared
 * fields, picks a branch by the first data key that matches, and builds the tap intent through
 * createNotificationIntent. Most branches show the notification only inside the callback passed to
 * usuarioViewModel.refreshToken. onNewToken sends the token to the backend first and subscribes to
 * topics only in that call's callback.
 */
package com.jalrevio.app

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalrevio.commons.utils.BuildConfigInfo
import com.jalrevio.commons.utils.NotificationBuilder
import com.jalrevio.commons.utils.ValidationUtil
import com.jalrevio.communication.devotional.DevocionalActivity
import com.jalrevio.communication.ebd.EBDActivity
import com.jalrevio.communication.news.NewsActivity
import com.jalrevio.communication.publication.detail.PublicationActivity
import com.jalrevio.events.EventoActivity
import com.jalrevio.home.MainNavigationActivity
import com.jalrevio.home.com.jalrevio.main_scroll.MainScrollActivity
import com.jalrevio.live.AoVivoActivity
import com.jalrevio.network.models.Retrofit
import com.jalrevio.notification.NotificacoesActivity
import com.jalrevio.old.activities.conta.UsuarioRepository
import com.jalrevio.old.activities.conta.UsuarioViewModel
import com.jalrevio.old.activities.igreja.IgrejaRepository
import com.jalrevio.old.activities.igreja.PushNotificationViewModel
import com.jalrevio.old.api.API
import com.jalrevio.old.common.getSubscribeTopicName
import com.jalrevio.old.pagamento.CardDatabase
import com.jalrevio.old.utils.Prefs
import com.jalrevio.prayer.OracaoActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagingService : FirebaseMessagingService() {
    /**
     * Assigned in onCreate and used by onNewToken to register the token and subscribe to topics.
     */
    private lateinit var pushViewModel: PushNotificationViewModel
    private var broadcaster: LocalBroadcastManager? = null
    private var usuarioViewModel: UsuarioViewModel? = null
    /**
     * Title and body of the message being handled, overwritten on every onMessageReceived call and
     * read by the notification lambdas.
     */
    private lateinit var titulo: String
    private lateinit var mensagem: String
    /**
     * Fixed app settings: domainUrl is the Retrofit base URL and org is folded into the per-church
     * topic names.
     */
    private val buildConfigInfo = BuildConfigInfo(
        85,
        "ExampleChurch",
        "5.2.3",
        "YOUR_APPLICATION_ID",
        "",
        "https://admin.church-app.example",
        "https://push.church-app.example"
    )

    override fun onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this)
        // One API instance is shared by both repositories built below.
        val retrofit = Retrofit.getRetrofit(buildConfigInfo.domainUrl).create(API::class.java)

        val igrejaRepository = IgrejaRepository(application, retrofit, buildConfigInfo)

        pushViewModel = PushNotificationViewModel(
            igrejaRepository
        )

        // A new Room handle is built each time the service is created; UsuarioRepository receives
        // it alongside the API.
        val db: CardDatabase =
            Room.databaseBuilder(
                application,
                CardDatabase::class.java,
                "ExampleChurch-card-database"
            )
                .build()

        val repository = UsuarioRepository(retrofit, db, buildConfigInfo)

        // Built with null as its second argument; every refreshToken call goes through this
        // instance.
        usuarioViewModel = UsuarioViewModel(
            repository,
            null
        )
    }

    // Both id and slug are passed to the target screen under the same extra key
    private fun <T> createNotificationIntent(
        activity: Class<T>,
        id: Int? = null,
        slug: String? = null
    ): Intent {
        // With CLEAR_TOP, if the target activity already sits in the task, the activities above it
        // are finished instead of a second copy being stacked on top.
        val intent = Intent(this, activity)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (slug != null) {
            intent.putExtra("externalId", slug)
        }
        // When both arguments are given, the Int put here replaces the slug, so the extra holds
        // the id.
        if (id != null) {
            intent.putExtra("externalId", id)
        }
        return intent
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Notification fields are the defaults: a missing body falls back to a string resource and
        // a missing title to an empty string.
        titulo = remoteMessage.notification?.title ?: ""
        mensagem =
            remoteMessage.notification?.body ?: getString(R.string.empty_notification_body)

        // Data payload values replace the notification fields even when absent, e.g. a data-only
        // message without "title" leaves titulo as "" even if the notification block had a title.
        if (remoteMessage.data.isNotEmpty()) {
            titulo = remoteMessage.data["title"] ?: ""
            mensagem = remoteMessage.data["message"] ?: ""

            // Branches are tried in order and the first matching key wins. The first three also
            // need their preference on: an "id_culto" message with notificacaoAoVivo off falls
            // through to the later key checks and, with no other key, to the generic notifications
            // screen.
            if (remoteMessage.data.containsKey("id_culto") && Prefs.notificacaoAoVivo) {
                // The value must be a decimal integer string, since toInt throws on anything else.
                val id = remoteMessage.data["id_culto"]?.toInt()

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        createNotificationIntent(AoVivoActivity::class.java, id = id),
                        NotificationBuilder.NotificationTypes.CULTO
                    )
                }
            } else if (remoteMessage.data.containsKey("id_event") && Prefs.notificacaoEventos) {
                val id = remoteMessage.data["id_event"]?.toInt()

                NotificationBuilder.showNotification(
                    this,
                    mensagem,
                    titulo,
                    createNotificationIntent(EventoActivity::class.java, id = id),
                    NotificationBuilder.NotificationTypes.EVENTO
                )

            } else if (remoteMessage.data.containsKey("id_noticia") && Prefs.notificacaoNoticias) {
                // News, EBD, publication and devotional targets receive their key as a String
                // slug, not an Int.
                val externalId: String? = remoteMessage.data["id_noticia"]

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        createNotificationIntent(NewsActivity::class.java, slug = externalId),
                        NotificationBuilder.NotificationTypes.NOTICIA
                    )
                }
            } else if (remoteMessage.data.containsKey("id_oracao")) {
                val id = remoteMessage.data["id_oracao"]?.toInt()

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        createNotificationIntent(OracaoActivity::class.java, id = id),
                        NotificationBuilder.NotificationTypes.ORACAO
                    )
                }
            } else if (remoteMessage.data.containsKey("id_ebd")) {
                val externalId: String? = remoteMessage.data["id_ebd"]

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        createNotificationIntent(EBDActivity::class.java, slug = externalId),
                        NotificationBuilder.NotificationTypes.EBD
                    )
                }
            } else if (remoteMessage.data.containsKey("id_publication")) {
                val externalId: String? = remoteMessage.data["id_publication"]

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        createNotificationIntent(PublicationActivity::class.java, slug = externalId),
                        NotificationBuilder.NotificationTypes.PUBLICATION
                    )
                }
            } else if (remoteMessage.data.containsKey("id_devocional")) {
                val externalId: String? = remoteMessage.data["id_devocional"]

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        createNotificationIntent(DevocionalActivity::class.java, slug = externalId),
                        NotificationBuilder.NotificationTypes.DEVOCIONAL
                    )
                }

            } else if (remoteMessage.data.containsKey("jalrevio_type")) {
                // Only the birthday type stores its timestamp (epoch milliseconds as text), title
                // and full body in Prefs; other jalrevio_type values skip this step.
                if (remoteMessage.data["jalrevio_type"] == "USUARIO_ANIVERSARIO") {
                    Prefs.birthdayTime = System.currentTimeMillis().toString()
                    Prefs.birthdayTitle = titulo
                    Prefs.birthdayMessage = remoteMessage.data["full_body"]
                }

                // Home screen chosen by preference; any unknown or missing value opens
                // MainScrollActivity.
                val destino: Class<*> = when (Prefs.igrejaTelaInicial) {
                    "home_screen_one" -> MainScrollActivity::class.java
                    "home_screen_two" -> MainNavigationActivity::class.java
                    else -> MainScrollActivity::class.java
                }

                val notificacoesIntent = Intent(this, destino)
                notificacoesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // Unlike the other branches, this one shows immediately without waiting for
                // refreshToken, and uses "full_body" as the body instead of mensagem.
                NotificationBuilder.showNotification(
                    this,
                    remoteMessage.data["full_body"],
                    titulo,
                    notificacoesIntent,
                    NotificationBuilder.NotificationTypes.COMUM
                )

                // The "birthday-listener" broadcast is sent for every jalrevio_type payload, not
                // only birthdays, and is local to this app's process.
                val internalIntent = Intent("birthday-listener")
                broadcaster?.sendBroadcast(internalIntent)
            } else {
                // Data present but no recognised key: the tap opens the notifications list.
                val notificacoesIntent = Intent(this, NotificacoesActivity::class.java)
                notificacoesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                usuarioViewModel?.refreshToken {
                    NotificationBuilder.showNotification(
                        this,
                        mensagem,
                        titulo,
                        notificacoesIntent,
                        NotificationBuilder.NotificationTypes.COMUM
                    )
                }
            }
        } else {
            // Notification-only message: titulo and mensagem keep the values read from the
            // notification block.
            val notificacoesIntent = Intent(this, NotificacoesActivity::class.java)
            notificacoesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            usuarioViewModel?.refreshToken {
                NotificationBuilder.showNotification(
                    this,
                    mensagem,
                    titulo,
                    notificacoesIntent,
                    NotificationBuilder.NotificationTypes.COMUM
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        // Subscriptions run only inside this callback, so they start after the token registration
        // call returns.
        pushViewModel.setDeviceTokenPush(token, "YOUR_APPLICATION_ID") {
            // Topic subscriptions are skipped for connect apps
            if (!ValidationUtil.isAppConnect(this)) {
                // "all" is subscribed twice, once plain and once through getSubscribeTopicName
                // with org; both callbacks set the same flag.
                pushViewModel.subscribeTopicPush(token, "all", "YOUR_APPLICATION_ID") {
                    Prefs.primePushTopicoAll = true
                }
                pushViewModel.subscribeTopicPush(
                    token,
                    getSubscribeTopicName("all", buildConfigInfo.org),
                    "YOUR_APPLICATION_ID"
                ) {
                    Prefs.primePushTopicoAll = true
                }
                // Each optional topic follows its notification preference at the moment the token
                // changes; a disabled preference leaves its prime flag untouched.
                if (Prefs.notificacaoNoticias) {
                    pushViewModel.subscribeTopicPush(
                        token,
                        getSubscribeTopicName("noticias", buildConfigInfo.org),
                        "YOUR_APPLICATION_ID"
                    ) {
                        Prefs.primePushTopicoNoticias = true
                    }
                }
                if (Prefs.notificacaoAoVivo) {
                    pushViewModel.subscribeTopicPush(
                        token,
                        getSubscribeTopicName("cultos", buildConfigInfo.org),
                        "YOUR_APPLICATION_ID"
                    ) {
                        // The "cultos" topic records its state in the flag named for videos.
                        Prefs.primePushTopicoVideos = true
                    }
                }
                if (Prefs.notificacaoEventos) {
                    pushViewModel.subscribeTopicPush(
                        token,
                        getSubscribeTopicName("eventos", buildConfigInfo.org),
                        "YOUR_APPLICATION_ID"
                    ) {
                        Prefs.primePushTopicoEventos = true
                    }
                }
            }
        }
    }
}
