/*
 * Declares the push service's Retrofit endpoints and builds a client for them. Each call takes its
 * Authorization header from the caller, which bearer() can build. Most calls post a JSON body,
 * while messageOpened sends only a path id. create() wires in a lenient Gson converter and the
 * base address that ApiSettings.url picks. It also runs callbacks on the main thread through
 * ApiSettings.principal and logs each request at BASIC level.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.notificacao.PushDevice
import br.com.ixnorio.igreja.notificacao.PushTopic
import br.com.ixnorio.igreja.notificacao.ResponsePrimePush
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The push-notification service: device tokens, installations, topics and opened messages. */
interface ApiPrimeNotification {

    @POST("api/v1/push/device")
    fun setDeviceTokenPush(@Header("Authorization") auth: String, @Body device: PushDevice): Call<Any>

    @POST("api/v1/push/installation")
    fun registerDeviceInstallation(@Header("Authorization") auth: String, @Body device: PushDevice): Call<ResponsePrimePush>

    @POST("api/v1/push/topic")
    fun addTopicPush(@Header("Authorization") auth: String, @Body topic: PushTopic): Call<Any>

    /**
     * Same endpoint as addTopicPush, but as a suspend function it returns the decoded body
     * directly. A failed call or an error status makes it throw instead of handing back a Call.
     */
    @POST("api/v1/push/topic")
    suspend fun addTopicPush360(@Header("Authorization") auth: String, @Body topic: PushTopic): Any

    @POST("api/v1/push/message/{messageId}/opened")
    fun messageOpened(@Header("Authorization") auth: String, @Path("messageId") messageId: String): Call<Any>

    companion object {
        // Every call of create() builds a new Retrofit and OkHttpClient and reads the system
        // property at that moment, so setting the property later affects only clients made
        // afterwards.
        fun create(): ApiPrimeNotification = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .baseUrl(ApiSettings.url("https://push.church-app.example/"))
            .callbackExecutor(ApiSettings.principal)
            .client(OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
                .build())
            .build()
            .create(ApiPrimeNotification::class.java)
    }
}
