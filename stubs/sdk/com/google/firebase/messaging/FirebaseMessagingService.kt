// Stand-in for Firebase Cloud Messaging's service (see FirebaseMessaging.kt beside it): the hooks the
// app overrides. No push service exists here, so nothing calls them but a run or a test.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
