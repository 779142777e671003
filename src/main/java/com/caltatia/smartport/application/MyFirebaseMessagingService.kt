/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is saved through
 * SessionManager. Each message that reaches onMessageReceived becomes one high-priority system
 * notification that opens SplashActivity in a fresh task. The message's notification payload is
 * copied into the title and body fields before sendNotification reads them, so those two steps
 * must keep that order.
 */
package com.caltatia.smartport.application

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log

import androidx.core.app.NotificationCompat

import com.caltatia.smartport.R
import com.caltatia.smartport.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "MyFirebaseMessagingService"
    }

    /**
     * These values persist between messages. A message without a notification payload is shown
     * with the last title and body that did arrive, or with the app name if none has arrived yet.
     */
    private var title: String? = null
    private var body: String? = null

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            title = remoteMessage.notification!!.title
            body = remoteMessage.notification!!.body

            Log.d(TAG, "Message Notification Title: " + title)
            Log.d(TAG, "Message Notification Body: " + body)
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            parseNotificationData(remoteMessage.data)
            Log.d(TAG, "Message Data payload: " + remoteMessage.data)
        }
        sendNotification()
    }


    /**
     * Called when the FCM registration token is refreshed; the new token is stored in the session.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        // Stores the token in Hawk and in SessionManager.fcmToken, so it survives restarts.
        SessionManager.updateFcmToken(token)
    }

    private fun sendNotification() {
        val intent = Intent(this@MyFirebaseMessagingService, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops any running task of the app, so a tap on the notification
        // starts again from the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The app name is both the channel id and the channel name, so these notifications share
        // one channel.
        val channelId = getString(R.string.app_name)
        val channelDescription = getString(R.string.app_name)

        // Title and text fall back to the app name when they are null. Request code 0 with
        // FLAG_IMMUTABLE gives every post the same pending intent.
        val notificationBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(body ?: getString(R.string.app_name))
            .setAutoCancel(true)
            .setColor(Color.parseColor("#49C6FF"))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))

        // Every post uses notification id 1, so a new message replaces the one still shown instead
        // of adding another.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val mChannel = NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_HIGH)
        mChannel.description = channelDescription
        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(true)
        mChannel.vibrationPattern = longArrayOf(100)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.deleteNotificationChannel(channelId)
        notificationManager.createNotificationChannel(mChannel)

        // Notification'ı gönderme işlemini gerçekleştiriyoruz.
        notificationManager.notify(1, notificationBuilder.build())
    }

    private fun parseNotificationData(data: Map<String, String>) {
    }
}
