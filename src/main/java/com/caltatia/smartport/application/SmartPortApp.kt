package com.caltatia.smartport.application

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk

class SmartPortApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // getInstance returns null until this line has run.
        instance = this

        // Hawk lib. initialization
        Hawk.init(this).build()

        // Returns the app that FirebaseInitProvider made, or makes it where no provider ran.
        FirebaseApp.initializeApp(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here so secondary dex files are loaded before any other app class is used.
        MultiDex.install(this)
    }

    companion object {

        private var instance: SmartPortApp? = null

        /**
         * Accessor for the private static member instance.
         * @return instance - The instance of the application.
         */
        @Synchronized
        fun getInstance(): SmartPortApp? {
            return instance
        }
    }
}
