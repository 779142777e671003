package com.caltatia.smartport.utils.logger

/**
 * Where [LoggingInterceptor] writes its lines; level is an android.util.Log priority.
 */
fun interface Logger {
    fun log(level: Int, tag: String, message: String)
}
