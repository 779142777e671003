/*
 * Keeps the resources' locale in step with the app language stored in Hawk, which defaults to
 * "tr". checkLanguage compares that code with the first locale of the context's configuration. On
 * a mismatch it sets the JVM default locale and rewrites the locale in both the application's and
 * the given context's resources.
 */
package com.caltatia.smartport.utils

import android.content.Context
import android.content.res.Configuration

import com.caltatia.smartport.application.Constants
import com.caltatia.smartport.application.SmartPortApp
import com.orhanobut.hawk.Hawk

import java.util.Locale

class LangUtils {

    companion object {

        private val appLanguage: String
            get() = Hawk.get<String>(Constants.KEY_APP_LANG, "tr")

        val languageCode: String
            get() = if (appLanguage == "tr") {
                "tr-TR"
            } else {
                "en-US"
            }

        val appLocale: Locale
            get() = Locale(appLanguage)

        fun checkLanguage(context: Context) {
            val lang: String = appLanguage
            if (lang != context.resources.configuration.locales[0].language) {
                changeLanguage(context, lang)
            }
        }

        @Suppress("DEPRECATION")
        private fun changeLanguage(context: Context, language: String) {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val app = SmartPortApp.getInstance()
            // This step is skipped if getInstance returns null, but the given context is still
            // updated below.
            app?.let {
                val config = it.resources.configuration
                config.locale = locale
                it.resources.updateConfiguration(config, context.resources.displayMetrics)
            }

            val config = context.resources.configuration
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }

        /**
         * Once changeLanguage has run, this reports the app language rather than the system one,
         * because changeLanguage overwrites the default locale.
         */
        fun getDeviceLanguage(): String {
            return Locale.getDefault().toString()
        }
    }
}
