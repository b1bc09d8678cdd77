/*
 * Declares an empty singleton object with no members or bindings.
 */
package com.calnolor.app.feature.intro.domain.usecase

object SplashUseCaseModule
