package com.calnolor.app.feature.intro.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.bindings.Singleton

// Singleton bindings for the intro use cases
val ModuleDefinition: Kodein.Builder.() -> Unit = {
    Bind(null, null).from(
        Singleton(scope, contextType, TT(IntroViewModelType()), null, true, IntroRepositoryProvider)
    )
    Bind(null, null).from(
        Singleton(scope, contextType, TT(IntroConfigType()), null, true, IntroConfigProvider)
    )

}
