/*
 * Runs the Firebase messaging service under Robolectric and checks where each input ends up. A new
 * token and a data message whose source is webengage are expected to reach WebEngage. A message
 * with a notification payload is expected to be posted through the NotificationManager, with its
 * title and one action.
 */
package com.calnolor.app.firebase

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Robolectric.setupService creates the service and runs its onCreate. Without that,
     * getSystemService below would have no context to answer from.
     */
    private val service = Robolectric.setupService(CalnolorFirebaseMessagingService::class.java)

    @Test
    fun tokensAndWebEngagePushesGoToWebEngageOthersBecomeNotifications() {
        service.onNewToken("token-1")
        service.onMessageReceived(RemoteMessage(mapOf("source" to "webengage", "id" to "7")))
        service.onMessageReceived(RemoteMessage(mapOf("action" to "https://blog.example/post"), null,
            RemoteMessage.Notification("تخفیف", "تا پایان هفته")))

        assertEquals("token-1", WebEngage.get().registrationId)
        assertEquals("7", WebEngage.get().received.last()["id"])
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if more than one notification was posted. So this also checks that the
        // webengage message did not become a notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("تخفیف", shadowOf(notification).contentTitle)
        assertEquals("View", notification.actions.single().title)
    }
}
