/*
 * Builds Retrofit clients for the Api interface, with RxJava2 call adaptation and Gson conversion,
 * over an OkHttp client with 30-second connect, read and write timeouts. Both getRetrofit
 * overloads pass their base URL through withServer, then build a new OkHttpClient whose
 * LoggingInterceptor carries the request headers. The overload without a URL marks the client as
 * the default backend, which adds SecurityKey, Device and, when present, Token headers. The
 * overload taking a URL adds only Accept-Language. Header values are read from SessionManager and
 * LangUtils when the client is built, so a client built before login carries no Token header.
 */
package com.caltatia.smartport.network

import android.util.Log
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.network.services.Api
import com.caltatia.smartport.utils.LangUtils
import com.caltatia.smartport.utils.logger.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceProvider {
    companion object {
        /**
         * The system property smartport.server (for example http://127.0.0.1:8080), when set,
         * replaces the scheme and host of every base URL, so the app can reach a local server.
         */
        fun withServer(baseUrl: String): String {
            val server = System.getProperty("smartport.server") ?: return baseUrl
            return server.trimEnd('/') + "/" + baseUrl.substringAfter("://").substringAfter("/")
        }
    }

    fun getRetrofit(isErrorHandling: Boolean = false): Api {
        return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(withServer("https://portal.example/smartmobile/service/")).client(okHttpClient(true, isErrorHandling)).build().create(Api::class.java)
    }

    fun getRetrofit(newBaseURL: String, isErrorHandling: Boolean = false): Api {
        return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(withServer(newBaseURL)).client(okHttpClient(false, isErrorHandling)).build().create(Api::class.java)
    }

    private fun okHttpClient(isBaseApi: Boolean, isErrorHandling: Boolean): OkHttpClient {
        return OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).addInterceptor(loggingInterceptor(isBaseApi, isErrorHandling)).build()
    }

    private fun loggingInterceptor(isBaseApi:Boolean, isErrorHandling: Boolean): LoggingInterceptor {
        val builder = LoggingInterceptor.Builder()

        builder.loggable(false)
        builder.errorHandlingEnabled(isErrorHandling)

        builder.addHeader("Accept-Language", LangUtils.languageCode)

        // Authentication headers are only sent to the default backend
        if(isBaseApi)
        {
            builder.addHeader("SecurityKey", "<SECURITY_KEY>")
            builder.addHeader("Device", SessionManager.deviceId)

            // An empty token is left out rather than sent as an empty header value.
            if (SessionManager.token.isNotEmpty())
                builder.addHeader("Token", SessionManager.token)
        }

        builder.logger { level, tag, message -> Log.w(tag, message) }
        return builder.build()
    }
}
