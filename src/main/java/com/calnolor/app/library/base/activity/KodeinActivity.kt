/*
 * Gives each activity its own Kodein container, built by extending the nearest parent container
 * and retained across configuration changes. It exposes that container with the activity itself as
 * the Kodein context, so subclasses resolve activity-scoped bindings through kodein.
 */
package com.calnolor.app.library.base.activity

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.android.closestKodein
import org.kodein.di.android.retainedKodein

abstract class KodeinActivity : AppCompatActivity(), KodeinAware {

    /**
     * This is a concrete subclass so the AppCompatActivity type argument survives erasure for the
     * context's type token.
     */
    class ActivityTypeToken : TypeReference<AppCompatActivity>()

    private val parentKodein: Kodein by closestKodein()

    private val activityContext: KodeinContext<AppCompatActivity> = KodeinContext(TT(ActivityTypeToken()), this)

    // Activity-level Kodein built on top of parentKodein
    private val activityKodein: Kodein by retainedKodein {
        /**
         * Passing false forbids overriding the parent's bindings, and Copy.NonCached copies the
         * parent's non-cached bindings into this container.
         */
        extend(parentKodein, false, Copy.NonCached)
    }

    override val kodein: Kodein get() = activityKodein

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override val kodeinContext: KodeinContext<AppCompatActivity> get() = activityContext

    /**
     * A null trigger means bindings are resolved lazily on first access.
     */
    override val kodeinTrigger: KodeinTrigger? get() = null
}
