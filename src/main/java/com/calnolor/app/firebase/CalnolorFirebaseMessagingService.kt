/*
 * Handles Firebase Cloud Messaging callbacks by passing refreshed tokens to WebEngage and routing
 * each incoming message. Messages whose data says they come from WebEngage go to its SDK. Other
 * messages that carry a notification payload are turned into a local notification. That
 * notification is built in steps: title and body first, then an optional "View" action taken from
 * the data's "action" key, then an optional picture downloaded from the payload's image URL, and
 * finally it is posted.
 */
package com.calnolor.app.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import com.zoodroom.app.R

import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

class CalnolorFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.tag("CalnolorFMS").d("Refreshed token: $token")
        // WebEngage needs the current registration token to push to this device, so every refresh
        // is forwarded.
        WebEngage.get().setRegistrationID(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.getData()
        Timber.tag("CalnolorFMS").d("From: ${remoteMessage.getFrom()}")
        Timber.tag("CalnolorFMS").d("Message data payload: $data")

        // WebEngage messages are handed over whole and never reach the local notification code
        // below. Data-only messages from other sources are only logged.
        if (data.containsKey("source") && "webengage" == data["source"]) {
            WebEngage.get().receive(data)
        } else if (remoteMessage.notification != null) {
            val remoteMsgNotification = remoteMessage.notification
            Timber.tag("CalnolorFMS").d(
                "Message Notification Body: ${
                    remoteMsgNotification!!.body
                }"
            )
            val context = getApplicationContext()
            // The notification cannot be shown without the manager, so a missing system service
            // throws instead of being skipped.
            val notificationManager: NotificationManager =
                ContextCompat.getSystemService(context, NotificationManager::class.java)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.app.NotificationManager")
            // The channel id comes from a string resource. That channel must exist on Android 8
            // and later, or the system drops the notification.
            val builder = NotificationCompat.Builder(context,
                context.getString(R.string.snapp_room_notification_channel_id)
            )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMsgNotification.title)
                .setContentText(remoteMsgNotification.body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

            if (data.containsKey("action")) {
                val action = data["action"]
                if (action != null) {
                    // Only links outside the app's own scheme and site get a "View" action
                    if (!action.startsWith("exampleapp://") &&
                        !action.startsWith("https://www.exampleapp.example") &&
                        !action.startsWith("https://exampleapp.example")
                    ) {
                        // Tapping "View" fires an immutable ACTION_VIEW intent for the raw action
                        // string, so any app that handles that URI may open it.
                        builder.addAction(
                            R.drawable.ic_booking, "View",
                            PendingIntent.getActivity(
                                context,
                                5821,
                                Intent(Intent.ACTION_VIEW, Uri.parse(action)),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        )
                    }
                }
            }

            val url = remoteMsgNotification.imageUrl

            if (url != null) {
                var image: Bitmap? = null
                val string = url.toString()
                // The download runs synchronously on the messaging callback's thread. Any failure
                // is caught and logged, and the image stays null.
                try {
                    val openConnection = URL(string).openConnection()
                        ?: throw NullPointerException("null cannot be cast to non-null type java.net.HttpURLConnection")
                    val connection = openConnection as HttpURLConnection
                    connection.setDoInput(true)
                    connection.connect()
                    val inputStream = connection.getInputStream()
                    image = BitmapFactory.decodeStream(inputStream)
                } catch (e: Exception) {
                    Timber.tag("CalnolorFMS").d(
                        "Error in getting notification image: ${e.getLocalizedMessage()}"
                    )
                }
                // bigLargeIcon(null) hides the large icon while the notification is expanded, so
                // only the big picture shows.
                builder.setStyle((NotificationCompat.BigPictureStyle()).bigPicture(image).bigLargeIcon(null as Bitmap?))
                builder.setLargeIcon(image as Bitmap?)
            }
            // The fixed id 0 means each new notification replaces the one this code posted before.
            notificationManager.notify(0, builder.build())
        }
    }
}
