/*
 * Shows each incoming Firebase Cloud Messaging message as a system notification that opens
 * HomeActivity when tapped. onMessageReceived reads the title, body and vibration timings from the
 * message's notification payload and builds a NotificationCompat notification. It then posts it
 * under the shared counter id. On Android O and later it first registers a channel with red lights
 * and the message's vibration pattern and binds the builder to it; older versions use a
 * channel-less builder without colorization.
 */
package com.dormevel.fuerzaintegral

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity

import org.jetbrains.anko.AnkoLogger

class MyMessagingService : FirebaseMessagingService(), AnkoLogger {
    val channelId: String = "com.dormevel.fuerzaintegral"
    /**
     * Serves both as the channel's user-visible name and as the group key, so all posted
     * notifications fall into one group.
     */
    val description: String = "Notificaciones generales"
    companion object {
        // Incremented after each notification so every message gets its own notification id
        var id : Int = 0
    }
    /**
     * These are reassigned on every message before use, so they never carry state between
     * messages.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    lateinit var builder: NotificationCompat.Builder

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val intent = Intent(this, HomeActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent to HomeActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val vibrations: LongArray? = remoteMessage.notification!!.vibrateTimings
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from API 26.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = vibrations
            // Re-creating an existing channel id does not reset the importance or vibration the
            // user already sees.
            notificationManager.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setContentIntent(pendingIntent)
                .setGroup(description)
                .setAllowSystemGeneratedContextualActions(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.logo_solo)
                .setColorized(true)
                .setColor(resources.getColor(R.color.colorPrimary))
                .setStyle(NotificationCompat.BigTextStyle()
                    .bigText((remoteMessage.notification?.body)))
        }else {
            builder = NotificationCompat.Builder(applicationContext)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setContentIntent(pendingIntent)
                .setGroup(description)
                .setAllowSystemGeneratedContextualActions(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.logo_solo)
                .setStyle(NotificationCompat.BigTextStyle()
                    .bigText((remoteMessage.notification?.body)))
        }
        // The first message is posted as 0 and the next as 1, so neither replaces the other.
        notificationManager.notify(id, builder.build())
        id++
        super.onMessageReceived(remoteMessage)
    }
}
