package com.dormevel.fuerzaintegral.injection.module

import com.dormevel.fuerzaintegral.injection.network.FuerzaAPI
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the Retrofit service. The base URL is the setting "fuerza.baseUrl" (a system property),
 * read each time a Retrofit is built; by default the backend stand-in's local address.
 */
@Module
object NetworkModule {

    private const val BASE_URL_PROPERTY = "fuerza.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

    /** One client (connection pool and threads) shared by every Retrofit built here. */
    private val okHttpClient: OkHttpClient by lazy {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Keep the bearer token out of the logs
        logging.redactHeader("Authorization")
        OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideFuerzaAPI(retrofit: Retrofit): FuerzaAPI {
        return retrofit.create(FuerzaAPI::class.java)
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun providesRetrofitIterface(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
        // Retrofit needs the trailing slash to resolve the relative paths of FuerzaAPI.
        return if (url.endsWith("/")) url else "$url/"
    }
}
