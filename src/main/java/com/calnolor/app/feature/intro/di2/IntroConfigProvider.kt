/*
 * Binding provider that ignores its Kodein context and always returns the SplashUseCaseModule
 * object.
 */
package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val IntroConfigProvider: (NoArgSimpleBindingKodein<*>) -> Any = {

    SplashUseCaseModule
}
