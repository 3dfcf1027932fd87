/*
 * Provides one shared Retrofit instance for the whole app through Hilt, and builds the API
 * interface from it. The Retrofit uses an OkHttp client with a body-level logging interceptor and
 * a second interceptor, then scalar and lenient Gson converters, a base URL from ApiSettings.url
 * and ApiSettings.principal as its callback executor. providesIgrejaApi takes the Retrofit as a
 * parameter, so Hilt builds the Retrofit first, and both live as singletons in SingletonComponent.
 */
package br.com.ixnorio.igreja.di

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ApiSettings
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun providesIgrejaRetrofit(): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY logs headers and full request and response bodies of every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        val headerInterceptor = Interceptor { chain ->
            chain.run {
                proceed(
                    request()
                        .newBuilder()
                        .build()
                )
            }
        }
        val okHttpClient = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so logging sees each
        // request before headerInterceptor handles it.
        okHttpClient.addInterceptor(loggingInterceptor)
        okHttpClient.addInterceptor(headerInterceptor)
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        // Retrofit uses the first converter factory that accepts a type, so String and primitive
        // bodies go through Scalars raw and only other types reach Gson.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ApiSettings.url("https://api.church-backend.example"))
            .client(okHttpClient.build())
            .callbackExecutor(ApiSettings.principal)
            .build()
    }

    @Provides
    @Singleton
    fun providesIgrejaApi(retrofit: Retrofit): API = retrofit.create(API::class.java)
}
