/*
 * Declares a Kodein module that registers seven authentication use cases as singletons, each built
 * from the AuthRepository found in the same container. The module must therefore be imported into
 * a container that also binds AuthRepository.
 */
package com.calnolor.app.feature.auth.di

import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.feature.auth.usecase.AuthenticateUserUseCase
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase
import com.calnolor.app.feature.auth.usecase.ResetPasswordUseCase
import com.calnolor.app.feature.auth.usecase.SetPasswordUseCase
import com.calnolor.app.feature.auth.usecase.SignInUseCase
import com.calnolor.app.feature.auth.usecase.ValidateUserUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * singleton creates each use case on first retrieval and returns that same instance for the life
 * of the container; bind() takes its type from the constructed class.
 */
private val authDomainModule = Kodein.Module("AuthDomainModule") {
    bind() from singleton {
        ValidateUserUseCase(
            instance<AuthRepository>(),
        )
    }
    bind() from singleton {
        AuthenticateUserUseCase(
            instance<AuthRepository>(),
        )
    }
    bind() from singleton {
        SignInUseCase(
            instance<AuthRepository>(),
        )
    }
    bind() from singleton {
        SetPasswordUseCase(
            instance<AuthRepository>(),
        )
    }
    bind() from singleton {
        RequestVerificationCodeUseCase(
            instance<AuthRepository>(),
        )
    }
    bind() from singleton {
        ResetPasswordUseCase(
            instance<AuthRepository>(),
        )
    }
    bind() from singleton {
        GetUserUseCase(
            instance<AuthRepository>(),
        )
    }
}

/**
 * Returns the same module instance on every call.
 */
fun getAuthDomainModule(): Kodein.Module = authDomainModule
