/*
 * Builds a Retrofit client that posts a string map as JSON to the CardConnect tokenize path and
 * parses the reply into a CardConnectToken. create() attaches header-level logging to an OkHttp
 * client and uses a lenient Gson converter. It takes its base URL from ApiSettings.url and runs
 * callbacks on ApiSettings.principal.
 */
package br.com.ixnorio.igreja.api

import br.com.ixnorio.igreja.pagamento.CardConnectToken
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiCardConnect {

    /**
     * The path is relative, so it is appended to the base URL set in create(); the returned Call
     * sends nothing until it is executed or enqueued.
     */
    @POST("cardsecure/api/v1/ccn/tokenize")
    @Headers("Content-Type: application/json")
    fun getCardToken(@Body data: Map<String, String>): Call<CardConnectToken>

    // Gerenciador de serviços
    companion object {
        fun create(): ApiCardConnect {

            // Adiciona o Log da API CardConnect no Logcat (sem o corpo, que contém dados do cartão)
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.HEADERS

            // Cria um novo cliente OKHTTP
            val client = OkHttpClient.Builder()
            client.addInterceptor(interceptor)


            // Instancia a Gson
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory
                .create(GsonBuilder()
                .setLenient().create()))
                .baseUrl(ApiSettings.url("https://fts.cardconnect.com:8443/"))
                .client(client.build())
                .callbackExecutor(ApiSettings.principal)
                .build()

            return retrofit.create(ApiCardConnect::class.java)
        }
    }
}
