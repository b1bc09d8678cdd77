package com.calnolor.app.feature.profile.di2

object ProfilePresentationModule {
    /**
     * The module body is passed by reference, so the bindings are registered only when the
     * container imports this module.
     */
    private val instance = j.b.a.o.g_2("ProfilePresentationModule") { ProfilePresentationModuleBody(this) }

    /**
     * Always returns the same module instance.
     */
    fun module(): j.b.a.o.g_2 = instance
}
