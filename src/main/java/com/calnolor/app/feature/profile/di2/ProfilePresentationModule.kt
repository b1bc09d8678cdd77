/*
 * Holds one shared named Kodein module whose bindings ProfilePresentationModuleBody declares;
 * module() returns it.
 */
package com.calnolor.app.feature.profile.di2

import org.kodein.di.Kodein

object ProfilePresentationModule {
    private val instance = Kodein.Module("ProfilePresentationModule") { ProfilePresentationModuleBody(this) }

    fun module(): Kodein.Module = instance
}
