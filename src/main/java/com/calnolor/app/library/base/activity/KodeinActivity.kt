package com.calnolor.app.library.base.activity

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import j.b.a.F
import j.b.a.N.c_2
import j.b.a.j_2
import j.b.a.o
import j.b.a.q
import j.b.a.t
import j.b.a.y

/**
 * Supplies each activity with its own Kodein container, layered on the parent one.
 */
abstract class KodeinActivity : AppCompatActivity(), q {

    class ActivityTypeToken : F<AppCompatActivity>()

    private val parentKodein: o by c_2.b()

    /**
     * Context is typed to AppCompatActivity and bound to this instance.
     */
    private val kodeinContext: t<AppCompatActivity> = t.b(j.b.a.a.a(ActivityTypeToken().a()), this)

    // Activity-level Kodein built on top of parentKodein
    private val retainedKodein: o by c_2.d(this, false, { builder: o.f_2 ->
        builder.h(parentKodein, false, j_2.a.a)
    }, 1)

    override fun l(): o = retainedKodein

    /**
     * Only the persistable-bundle overload is overridden, and it just delegates.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun q(): t<AppCompatActivity> = kodeinContext

    override fun h(): y? = null
}
