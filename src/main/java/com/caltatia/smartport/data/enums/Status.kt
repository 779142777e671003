/*
 * Three result states, compared by identity since the entries carry no data.
 */
package com.caltatia.smartport.data.enums

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
