/*
 * Compile-time constants: base URLs of the two APIs, the consent page link, the service user's key
 * and password, and the app-language preference key.
 */
package com.caltatia.smartport.application

object Constants {
    const val SMART_PORT_BASE_URL: String = "https://store.example/MobileStoreApi/api/"
    const val AO_BASE_URL: String = "https://mobileapi.example/api/"
    const val KVKK_URL = "https://store.example/KvkkConfirm.html"

    // Smart Port Service User.
    const val API_SERVICE_KEY: String = "<API_SERVICE_KEY>"
    const val API_SERVICE_PASSWORD: String = "<API_SERVICE_PASSWORD>"

    const val KEY_APP_LANG: String = "KEY_APP_LANG"
}
