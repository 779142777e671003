package com.caltatia.smartport.utils.logger

import android.util.Log

import com.caltatia.smartport.network.responses.LoginResponse
import com.caltatia.smartport.utils.ErrorLogHandler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * LoggingInterceptor implements an Interceptor than logs the request
 * and its respective response (if are any) to the Logger configured.
 */
@Suppress("unused")
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    /**
     * These two flags are read once. Level and headers are read from the builder on every call.
     */
    private val isDebug: Boolean = builder.isDebug
    private val isErrorHandling: Boolean = builder.isErrorHandling

    /**
     * The interceptor that logs the response or error
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val headers = builder.headers

        // if there is some header configured, add it/them to the Request
        if (headers.size > 0) {
            val newRequestBuilder = request.newBuilder()
            newRequestBuilder.headers(headers)

            val existingHeaders = request.headers
            val existingNames = existingHeaders.names()
            for (name in existingNames) {
                val value = existingHeaders[name]
                if (value != null) {
                    newRequestBuilder.addHeader(name, value)
                }
            }

            request = newRequestBuilder.build()
        }

        // With logging off, or with level NONE, the request only gains the configured headers.
        if (isDebug && builder.level != Level.NONE) {
            val body = request.body
            val bodyContentType = body?.contentType()
            // A body counts as text when its subtype contains json, xml, plain or html. A missing
            // body or content type goes to the file printer.
            val isTypeSupported = bodyContentType?.subtype?.let {
                it.contains("json") || it.contains("xml") || it.contains("plain") || it.contains("html")
            } ?: false
            if (isTypeSupported) {
                Printer.printJsonRequest(builder, request)
            } else {
                Printer.printFileRequest(builder, request)
            }

            val t1 = System.nanoTime()
            var response = chain.proceed(request)
            // segments stays null when the request carries no Request tag.
            val req = request.tag() as Request?
            val segments = req?.url?.encodedPathSegments

            // The timing covers the downstream chain up to the response headers, not the body
            // download.
            val t2 = System.nanoTime()

            val tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1)
            val headersString = response.headers.toString()
            val statusCode = response.code
            val isSuccessful = response.isSuccessful
            // Copies the entire body without consuming the original, so the whole payload sits in
            // memory.
            val msgResponseBody = response.peekBody(Long.MAX_VALUE)

            val msgResponseBodyContentType = msgResponseBody.contentType()
            val isMsgResponseBodyContentTypeSupported =
                msgResponseBodyContentType?.subtype?.let {
                    it.contains("json") || it.contains("xml") || it.contains("plain") || it.contains("html")
                } ?: false

            // Error Handling
            val responseBodyString = msgResponseBody.string()
            // Every body is parsed as LoginResponse only to read isSuccess. Malformed JSON is
            // ignored, and a null parse result is skipped.
            if (isErrorHandling) {
                try {
                    val gson = Gson()
                    val commonResponse = gson.fromJson(responseBodyString, LoginResponse::class.java)
                    if (commonResponse != null && !commonResponse.isSuccess) {
                        val errorLogHandler = ErrorLogHandler()
                        errorLogHandler.insertErrorLog(statusCode, request, responseBodyString)
                    }
                } catch (ignored: JsonSyntaxException) {
                }
            }

            // Text responses are rebuilt from Printer.getJsonString's result, so callers receive
            // that string instead of the original bytes.
            return if (isMsgResponseBodyContentTypeSupported) {
                val responseString = Printer.getJsonString(responseBodyString)
                Printer.printJsonResponse(
                    builder,
                    tookMs,
                    isSuccessful,
                    statusCode,
                    headersString,
                    responseString,
                    segments
                )
                response = response.newBuilder()
                    .body(responseString!!.toResponseBody(msgResponseBodyContentType))
                    .build()
                response
            } else {
                // Non-text responses are returned with their body untouched.
                Printer.printFileResponse(
                    builder,
                    tookMs,
                    isSuccessful,
                    statusCode,
                    headersString,
                    segments
                )
                response
            }
        } else {
            // The configured headers are still applied on this path.
            return chain.proceed(request)
        }
    }

    /**
     * Builder class for a [LoggingInterceptor] configuration
     */
    class Builder {

        var logger: Logger? = null
            private set

        /**
         * returns the type to be logged with
         */
        var type = Log.INFO
            private set

        /**
         * returns if this interceptor has enable the logs
         */
        var isDebug: Boolean = false
        /**
         * Both flags default to off, so a bare build() only adds headers.
         */
        var isErrorHandling: Boolean = false

        /**
         * returns the level used for logging
         */
        var level: Level = Level.BASIC
            /**
             * Nothing in this builder changes level, so it stays BASIC.
             */
            private set

        /**
         * Each read of headers builds a fresh, immutable snapshot from this builder.
         */
        private val builder: Headers.Builder = Headers.Builder()

        /**
         * returns the headers set to be added to the request
         */
        val headers: Headers
            get() = this.builder.build()

        fun getTag(isRequest: Boolean): String = if (isRequest) REQUEST_TAG else RESPONSE_TAG

        /**
         * Add some header to be added to the final request by this interceptor
         *
         * @param name  like {Cookie}
         * @param value like {my session id}
         * @return this builder.
         */
        fun addHeader(name: String, value: String): Builder {
            // Setting a name replaces any earlier value, so each name keeps one value.
            builder[name] = value
            return this
        }

        /**
         * This method enables or disables the log
         *
         * @param isDebug defines if this interceptor must log or not
         * @return this builder.
         */
        fun loggable(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun errorHandlingEnabled(isErrorHandling: Boolean): Builder {
            this.isErrorHandling = isErrorHandling
            return this
        }

        fun logger(logger: Logger?): Builder {
            this.logger = logger
            return this
        }

        /**
         * Returns a new auto configured [LoggingInterceptor] instance.
         *
         * @return a new [LoggingInterceptor] instance.
         */
        fun build(): LoggingInterceptor {
            return LoggingInterceptor(this)
        }

        companion object {
            private const val REQUEST_TAG = "Request"
            private const val RESPONSE_TAG = "Response"
        }
    }
}
