// Stand-in for Firebase Cloud Messaging's entry point. The real SDK registers the device with Google's
// servers as soon as it starts, which this machine cannot and must not reach; no push service exists
// here, so asking for a token fails, as it does on a device without one.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("No push service on this machine"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
