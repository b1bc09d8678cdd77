// Stand-in for the WebEngage SDK, which no package registry serves: only the members the app calls.
// It sends nothing anywhere; it records what the app hands it, so a run or a test can read it back.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

class WebEngage private constructor() {

    /** The push registration id last handed over. */
    var registrationId: String? = null
        private set

    private val analytics = Analytics()

    fun analytics(): Analytics = analytics

    private val user = User()

    fun user(): User = user

    fun setRegistrationID(id: String) {
        registrationId = id
    }

    /** The pushes handed over to WebEngage. */
    val received = mutableListOf<Map<String, String>>()

    fun receive(data: Map<String, String>) {
        received += data
    }

    companion object {
        private val instance = WebEngage()

        /** The config given at start, once the lifecycle callbacks are registered. */
        var config: WebEngageConfig? = null
            internal set

        @JvmStatic
        fun get(): WebEngage = instance
    }
}

class Analytics internal constructor() {

    /** Each tracked event: its name and attributes, in order. */
    val events = mutableListOf<Pair<String, Map<String, Any>>>()

    fun track(eventName: String) = track(eventName, emptyMap())

    fun track(eventName: String, attributes: Map<String, Any>) {
        events += eventName to attributes
    }
}

/** The signed-in user as WebEngage was told of it; null after logout. */
class User internal constructor() {
    var id: String? = null
        private set
    val attributes = mutableMapOf<String, String>()

    fun login(id: String?) {
        this.id = id
    }

    fun logout() {
        id = null
        attributes.clear()
    }

    fun setFirstName(name: String) = attributes.set("first_name", name)
    fun setPhoneNumber(phone: String?) = attributes.set("phone", phone.orEmpty())
    fun setEmail(email: String) = attributes.set("email", email)
}

class PushChannelConfiguration private constructor(val name: String?, val description: String?, val importance: Int) {
    class Builder {
        private var name: String? = null
        private var description: String? = null
        private var importance = 0

        fun setNotificationChannelName(name: String) = apply { this.name = name }
        fun setNotificationChannelDescription(description: String) = apply { this.description = description }
        fun setNotificationChannelImportance(importance: Int) = apply { this.importance = importance }
        fun build() = PushChannelConfiguration(name, description, importance)
    }
}

class WebEngageConfig private constructor(val key: String?, val pushChannel: PushChannelConfiguration?) {
    class Builder {
        private var key: String? = null
        private var pushChannel: PushChannelConfiguration? = null

        fun setDefaultPushChannelConfiguration(configuration: PushChannelConfiguration) =
            apply { pushChannel = configuration }
        fun setWebEngageKey(key: String) = apply { this.key = key }
        fun build() = WebEngageConfig(key, pushChannel)
    }
}

class WebEngageActivityLifeCycleCallbacks(context: Context, config: WebEngageConfig) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Only records the config here and ignores the context, and every callback below is empty,
     * where WebEngage's own class starts its SDK and follows each activity.
     */
    init {
        WebEngage.config = config
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
