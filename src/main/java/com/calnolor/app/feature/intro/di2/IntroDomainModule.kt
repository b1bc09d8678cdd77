/*
 * Named Kodein module whose bindings are registered by ModuleDefinition.
 */
package com.calnolor.app.feature.intro.di2

import org.kodein.di.Kodein


val Module = Kodein.Module(
    name = "IntroDomainModule",
    init = ModuleDefinition
)
