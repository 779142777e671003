/*
 * Carries the app name, version and device OS, keyed by their property names.
 */
package com.caltatia.smartport.network.requests

data class CheckVersionRequest (val appName:String,
                                val version:String,
                                val deviceOs:String)
