// Stand-in for Firebase Cloud Messaging's message (see FirebaseMessaging.kt beside it): a push as the
// service receives it, with its data and its optional notification part.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(
    private val data: Map<String, String>,
    private val from: String? = null,
    val notification: Notification? = null
) {
    fun getData(): Map<String, String> = data

    fun getFrom(): String? = from

    class Notification(val title: String?, val body: String?, val imageUrl: Uri? = null)
}
