/*
 * Wraps an optional value with a Status and an optional message, and its factories fill only the
 * fields that each status uses.
 */
package com.caltatia.smartport.data.models

import com.caltatia.smartport.data.enums.Status

data class Resource<T> constructor(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Error results carry no data, so consumers must read message instead.
         */
        fun <T> error(msg: String): Resource<T> {
            return Resource(Status.ERROR, null, msg)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
