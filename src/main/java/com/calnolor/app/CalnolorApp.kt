/*
 * Runs the application-wide setup for the app. Before onCreate, attachBaseContext forces the "fa"
 * locale and its layout direction onto the base context, and onConfigurationChanged applies it
 * again. onCreate then creates a low-importance notification channel on Oreo and later, and starts
 * Adjust and WebEngage. WebEngage is configured first, and the Firebase messaging token is fetched
 * afterwards and passed to it as the push registration ID. A nested lifecycle callback reports
 * each activity resume and pause to Adjust, and dependencies come from a Kodein container that is
 * built on first use.
 */
package com.calnolor.app

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.firebase.messaging.FirebaseMessaging
import com.calnolor.app.di.module.ApplicationModule
import com.calnolor.app.navigation.NavArgsFragmentProvider
import com.webengage.sdk.android.PushChannelConfiguration
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.zoodroom.app.R

import app.di.appModule

import java.util.Locale

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule

class CalnolorApp : SplitCompatApplication(), KodeinAware {

    /**
     * Kodein.lazy waits until the first lookup to build the container, so the Application context
     * is ready when androidXModule uses it. importOnce skips ApplicationModule's module if it was
     * already imported. Kodein asks the external source NavArgsFragmentProvider for anything the
     * bindings do not cover.
     */
    override val kodein: Kodein = Kodein.lazy {
        import(androidXModule(this@CalnolorApp))
        import(appModule)
        importOnce(ApplicationModule.getModule())
        externalSources.add(NavArgsFragmentProvider())
    }

    override fun onCreate() {
        super.onCreate()
        // The same string resource is reused later as the WebEngage push channel's name and
        // description.
        val channelId = getString(R.string.snapp_room_notification_channel_id)
        val channelDescription = getString(R.string.app_name)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_LOW)
            val notificationManager: NotificationManager = getSystemService(NotificationManager::class.java)
            // Running this on every start is harmless, because a channel whose id already exists
            // is kept and only its name and description are refreshed.
            notificationManager.createNotificationChannel(channel)
        }

        initAdjust()
        initWebEngage()
    }

    private fun initAdjust() {
        val appEnvironment = "production"
        val adjustApiToken = "YOUR_ADJUST_APP_TOKEN"
        // The environment and token are fixed values, and LogLevel.SUPRESS turns off the SDK's log
        // output.
        val adjustConfig = AdjustConfig(this, adjustApiToken, appEnvironment)
        adjustConfig.setLogLevel(LogLevel.SUPRESS)

        val config = adjustConfig
        // Adjust.onCreate sets up the SDK before any activity exists, and the callbacks registered
        // next report each activity resume and pause to it.
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * This runs before onCreate and every resource lookup. The default Locale and the existing
     * Resources configuration are changed in place, and super then receives a context created from
     * the "fa" configuration. A null base is passed on unchanged.
     */
    override fun attachBaseContext(base: Context?) {
        var activityBase = base
        if (activityBase != null) {
            val locale = Locale("fa")
            Locale.setDefault(locale)
            val resources = activityBase.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            activityBase = activityBase.createConfigurationContext(configuration)
        }
        super.attachBaseContext(activityBase)
    }

    /**
     * A system configuration change would bring back the device locale, so "fa" is applied again
     * to the default Locale and to the app's resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val locale = Locale("fa")
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        createConfigurationContext(configuration)
    }

    private fun initWebEngage() {
        val notificationChannelName = getString(R.string.snapp_room_notification_channel_id)
        val notificationChannelDescription = getString(R.string.snapp_room_notification_channel_id)
        val notificationChannelImportance = NotificationManager.IMPORTANCE_LOW
        val pushChannelConfiguration = PushChannelConfiguration
            .Builder()
            .setNotificationChannelName(notificationChannelName)
            .setNotificationChannelDescription(notificationChannelDescription)
            .setNotificationChannelImportance(notificationChannelImportance)
            .build()

        // Registering WebEngageActivityLifeCycleCallbacks with this config is what sets up
        // WebEngage here, because no separate init call is made.
        val webEngageConfig = WebEngageConfig.Builder()
            .setDefaultPushChannelConfiguration(pushChannelConfiguration)
            .setWebEngageKey(
                if ("production" == "production") "YOUR_WEBENGAGE_LICENSE_CODE" else "YOUR_WEBENGAGE_BETA_LICENSE_CODE"
            )
            .build()
        registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(
                this,
                webEngageConfig
            )
        )
        // The token request is asynchronous, and the listener runs once the task finishes. By then
        // WebEngage has been configured by the callbacks registered above.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { this.registerPushToken(it) }
    }

    private fun registerPushToken(task: Task<*>) {
        // A failed task is ignored and never retried. On success the result is the token string,
        // so the cast matches the Task<*> type.
        if (task.isSuccessful) WebEngage.get().setRegistrationID(task.result as String)
    }

    /**
     * Only resume and pause matter to Adjust, so the other callbacks are left empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

}
