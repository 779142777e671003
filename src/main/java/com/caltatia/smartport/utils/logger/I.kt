/*
 * Sends messages to java.util.logging under the given tag. Log.INFO maps to INFO and every other
 * type maps to WARNING, so Log.ERROR is logged as WARNING.
 */
package com.caltatia.smartport.utils.logger

import android.util.Log

class I private constructor() {

    init {
        throw UnsupportedOperationException()
    }

    companion object {

        @JvmStatic
        fun log(type: Int, tag: String, msg: String?) {
            java.util.logging.Logger.getLogger(tag).log(
                if (type == Log.INFO) java.util.logging.Level.INFO else java.util.logging.Level.WARNING,
                msg
            )
        }
    }
}
