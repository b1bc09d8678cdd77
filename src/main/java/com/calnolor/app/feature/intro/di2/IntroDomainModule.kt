package com.calnolor.app.feature.intro.di2

import j.b.a.o

/**
 * Named module that registers the bindings from ModuleDefinition.
 */
val Module = o.g_2(
    name = "IntroDomainModule",
    init = ModuleDefinition
)
