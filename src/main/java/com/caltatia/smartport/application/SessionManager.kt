/*
 * Holds the current session in memory and mirrors most of it in Hawk storage. Token, person id,
 * device id, device info, FCM token and the remember-me flag are read from Hawk when the object is
 * first touched. Each update method writes to Hawk before it sets the field. The user object lives
 * only in memory, so after a restart it is null and isUserLoggedIn returns false even when a token
 * was saved.
 */
package com.caltatia.smartport.application

import com.caltatia.smartport.data.models.User
import com.orhanobut.hawk.Hawk

object SessionManager {
    private const val KEY_HAWK_USER_TOKEN                  = "KEY_HAWK_USER_TOKEN"
    private const val KEY_HAWK_USER_PERSON_ID              = "KEY_HAWK_USER_PERSON_ID"
    private const val KEY_HAWK_DEVICE_ID                   = "KEY_HAWK_DEVICE_ID"
    private const val KEY_HAWK_DEVICE_INFO                 = "KEY_HAWK_DEVICE_INFO"
    private const val KEY_HAWK_FCM_TOKEN                   = "KEY_HAWK_FCM_TOKEN"
    private const val KEY_HAWK_IS_REMEMBER_ME_ACTIVE       = "KEY_HAWK_IS_REMEMBER_ME_ACTIVE"

    var user                     : User?    = null
        private set
    /**
     * Read when the object is first accessed, so Hawk.init in SmartPortApp.onCreate must already
     * have run. A missing key gives an empty string.
     */
    var token                    : String   = Hawk.get(KEY_HAWK_USER_TOKEN, "")
        private set
    var personId                 : String   = Hawk.get(KEY_HAWK_USER_PERSON_ID, "")
        private set
    var deviceId                 : String   = Hawk.get(KEY_HAWK_DEVICE_ID, "")
        private set
    var deviceInfo               : String   = Hawk.get(KEY_HAWK_DEVICE_INFO, "")
        private set
    var fcmToken                 : String   = Hawk.get(KEY_HAWK_FCM_TOKEN, "")
        private set
    var isRememberMeActive       : Boolean  = Hawk.get(KEY_HAWK_IS_REMEMBER_ME_ACTIVE, false)
        private set

    fun updateToken(value: String) {
        Hawk.put(KEY_HAWK_USER_TOKEN, value)
        token = value
    }

    fun updatePersonId(value: String) {
        Hawk.put(KEY_HAWK_USER_PERSON_ID, value)
        personId = value
    }

    fun updateDeviceId(value: String) {
        Hawk.put(KEY_HAWK_DEVICE_ID, value)
        deviceId = value
    }

    fun updateDeviceInfo(value: String) {
        Hawk.put(KEY_HAWK_DEVICE_INFO, value)
        deviceInfo = value
    }

    fun updateFcmToken(value: String) {
        Hawk.put(KEY_HAWK_FCM_TOKEN, value)
        fcmToken = value
    }

    fun updateRememberMe(value: Boolean) {
        Hawk.put(KEY_HAWK_IS_REMEMBER_ME_ACTIVE, value)
        isRememberMeActive = value
    }

    fun updateUser(value: User?) {
        user = value
    }

    fun isUserLoggedIn(): Boolean = user != null

    /**
     * Token and person id end up stored as empty strings rather than absent. Device id, device
     * info and FCM token are kept after the clear.
     */
    fun clearCache() {
        Hawk.delete(KEY_HAWK_USER_TOKEN)
        Hawk.delete(KEY_HAWK_USER_PERSON_ID)
        updateToken("")
        updatePersonId("")
        updateRememberMe(false)
        updateUser(null)
    }
}
