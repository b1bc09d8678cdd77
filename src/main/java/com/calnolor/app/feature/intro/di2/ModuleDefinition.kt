package com.calnolor.app.feature.intro.di2

import j.b.a.O.v
import j.b.a.o

// Singleton bindings for the intro use cases
val ModuleDefinition: o.b.() -> Unit = {
    g(null, null).a(
        v(c(), a(), j.b.a.a.a(IntroViewModelType().a()), null, true, IntroRepositoryProvider)
    )
    g(null, null).a(
        v(c(), a(), j.b.a.a.a(IntroConfigType().a()), null, true, IntroConfigProvider)
    )

}
