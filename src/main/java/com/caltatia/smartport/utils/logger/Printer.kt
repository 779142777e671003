/*
 * Turns the requests and responses that [LoggingInterceptor] hands it into a few text lines, joins
 * them with newlines and sends them out at the builder's level, under a tag chosen by direction.
 * Request lines start with method, URL and headers, and response lines with path, outcome, timing,
 * status code and headers. JSON bodies are re-indented through one shared pretty-printing Gson,
 * and file bodies are replaced by a fixed note.
 */
package com.caltatia.smartport.utils.logger

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import okhttp3.Request
import okio.Buffer

/**
 * Writes [LoggingInterceptor]'s requests and responses to the builder's logger, or to [I] when it
 * has none.
 */
object Printer {

    private val gson = GsonBuilder().setPrettyPrinting().create()

    private fun print(builder: LoggingInterceptor.Builder, isRequest: Boolean, lines: List<String>) {
        val tag = builder.getTag(isRequest)
        val message = lines.joinToString("\n")
        builder.logger?.log(builder.type, tag, message) ?: I.log(builder.type, tag, message)
    }

    /**
     * Headers are trimmed so their trailing newline adds no blank line.
     */
    private fun requestLines(request: Request): List<String> =
        listOf("${request.method} ${request.url}", request.headers.toString().trim())

    fun printJsonRequest(builder: LoggingInterceptor.Builder, request: Request) {
        val buffer = Buffer()
        // With no body the buffer stays empty, so the request still logs, with an empty last line.
        request.body?.writeTo(buffer)
        print(builder, true, requestLines(request) + (getJsonString(buffer.readUtf8()) ?: ""))
    }

    fun printFileRequest(builder: LoggingInterceptor.Builder, request: Request) {
        print(builder, true, requestLines(request) + "Omitted request body")
    }

    /**
     * The text as indented JSON; text that is not JSON comes back as it is.
     */
    fun getJsonString(msg: String): String? {
        val text = msg.trim()
        // Text is checked trimmed but returned untrimmed: "  ok " comes back as "  ok ", and text
        // that starts with { but fails to parse also comes back as given.
        if (!text.startsWith("{") && !text.startsWith("[")) return msg
        return try {
            gson.toJson(JsonParser.parseString(text))
        } catch (e: JsonSyntaxException) {
            msg
        }
    }

    /**
     * Null segments give just "/"; segments ["api", "x"] with 12 ms give "/api/x - is success:
     * true - received in 12ms".
     */
    private fun responseLines(tookMs: Long, isSuccessful: Boolean, code: Int, headers: String, segments: List<String>?): List<String> =
        listOf("/" + segments.orEmpty().joinToString("/") + " - is success: $isSuccessful - received in ${tookMs}ms", "Status code: $code", headers.trim())

    fun printJsonResponse(
        builder: LoggingInterceptor.Builder, tookMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, bodyString: String?, segments: List<String>?
    ) {
        print(builder, false, responseLines(tookMs, isSuccessful, code, headers, segments) + bodyString.orEmpty())
    }

    fun printFileResponse(
        builder: LoggingInterceptor.Builder, tookMs: Long, isSuccessful: Boolean, code: Int,
        headers: String, segments: List<String>?
    ) {
        print(builder, false, responseLines(tookMs, isSuccessful, code, headers, segments) + "Omitted response body")
    }
}
