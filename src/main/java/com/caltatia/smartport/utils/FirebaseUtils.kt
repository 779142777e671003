/*
 * Ties Firebase Analytics and Crashlytics reports to the session's device ID, then switches
 * Crashlytics collection on.
 */
package com.caltatia.smartport.utils

import android.content.Context

import com.caltatia.smartport.application.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseUtils(context: Context?) {
    /**
     * Throws at construction if the context is null.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)

    fun setFirebaseUserId() {
        firebaseAnalytics.setUserId(SessionManager.deviceId)
        FirebaseCrashlytics.getInstance().setUserId(SessionManager.deviceId)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
