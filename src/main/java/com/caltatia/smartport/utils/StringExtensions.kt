/*
 * Replaces a null or empty string with the fallback, but keeps blank text such as " ".
 */
package com.caltatia.smartport.utils

// Usage: string.or("default value")
infix fun String?.or(defaultValue: String): String {
    return if (this.isNullOrEmpty()) defaultValue else this
}
