/*
 * Reports failed HTTP calls to an error-log endpoint. insertErrorLogs unpacks an HttpException
 * into status code, raw request and error body. insertErrorLog then gathers user, device and
 * language details from SessionManager, Build and LangUtils, and sends one InsertErrorLogRequest
 * through the Retrofit service for Constants.AO_BASE_URL.
 */
package com.caltatia.smartport.utils

import android.annotation.SuppressLint
import android.os.Build
import com.caltatia.smartport.application.Constants
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.network.ServiceProvider
import com.caltatia.smartport.network.requests.InsertErrorLogRequest
import okhttp3.Request
import okio.Buffer
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection

class ErrorLogHandler {

    private val serviceProvider = ServiceProvider()

    @SuppressLint("CheckResult")
    fun insertErrorLogs(throwable: Throwable) {
        // Any other throwable, such as a connection IOException, is ignored and nothing is logged.
        if (throwable is HttpException) {
            val code = throwable.code()
            val response = throwable.response()
            val request = response?.raw()?.request
            // string() consumes the error body, so it cannot be read again from this response
            // afterwards.
            val responseBody = response?.errorBody()?.string()
            insertErrorLog(code, request, responseBody)
        }
    }

    @SuppressLint("CheckResult")
    fun insertErrorLog(code: Int, request: Request?, responseBody: String?) {
        val retrofit = serviceProvider.getRetrofit(Constants.AO_BASE_URL)

        val errorType = getErrorType(code)
        val personId = SessionManager.personId
        val url = request?.url?.toUrl().toString()
        val header = request?.headers.toString()
        val body = getRequestBody(request)
        val deviceId = SessionManager.deviceId
        val device = SessionManager.deviceInfo
        val version = Build.VERSION.RELEASE
        val deviceLanguage = LangUtils.getDeviceLanguage()
        val selectedLanguage = LangUtils.languageCode


        // Both subscribe handlers are empty, so a failed upload is dropped silently; the returned
        // subscription is not kept, which the CheckResult suppression allows.
        retrofit.insertErrorLog(
            InsertErrorLogRequest(
                appId = 4,
                appName = "Smartport",
                errorType = errorType,
                userId = personId,
                endpoint = url,
                header = header,
                body = body,
                responseStatus = code,
                responsePayload = responseBody,
                deviceId = deviceId,
                deviceName = device,
                deviceOsVersion = version,
                deviceLanguage = deviceLanguage,
                appVersion = "1.1.4",
                appBundleVersion = "35",
                appLanguage = selectedLanguage
            )
        ).subscribe({ }, { })
    }

    private fun getErrorType(code: Int?): String {
        // For example, 200 maps to Unsuccess, 401 and 403 to Unauthorized, 408 to Time Out, and
        // 500 or any other code to Bad Request.
        return when (code) {
            HttpURLConnection.HTTP_OK -> "Unsuccess"
            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> "Unauthorized"
            HttpURLConnection.HTTP_CLIENT_TIMEOUT -> "Time Out"
            else -> "Bad Request"
        }
    }

    private fun getRequestBody(request: Request?): String? {
        try {
            // The body is written from a rebuilt copy of the request. A request without a body
            // yields an empty string, and an IOException yields null.
            val copy: Request = request?.newBuilder()?.build()!!
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            return null
        }
    }
}
