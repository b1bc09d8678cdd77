/*
 * Registers the profile feature's use cases in a Kodein module so that any container importing it
 * can supply them. Each binding is a lazily created singleton whose factory runs on first
 * retrieval, after which that one instance is shared. Each use case receives its single
 * constructor argument from instance(), which Kodein resolves by the expected type, so a matching
 * binding must exist in the same container or retrieval fails.
 */
package com.calnolor.app.feature.profile.di

import com.calnolor.app.feature.profile.di.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.profile.di.usecase.CreditChargeLinkUseCase
import com.calnolor.app.feature.profile.di.usecase.DismissOrderUseCase
import com.calnolor.app.feature.profile.di.usecase.GiftCreditUseCase
import com.calnolor.app.feature.profile.di.usecase.OrderDetailUseCase
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.di.usecase.ProfileDataUseCase
import com.calnolor.app.feature.profile.di.usecase.TransactionHistoryUseCase
import com.calnolor.app.feature.profile.di.usecase.UpdateUserInfoUseCase
import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import com.calnolor.app.feature.profile.di.usecase.VerificationCodeUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * bind() takes its type from the factory result, so each use case class can be bound only once per
 * container unless overriding is allowed.
 */
val module = Kodein.Module("ProfileDomainModule") {

    bind() from singleton { UserInfoUseCase(instance()) }

    bind() from singleton { OrderGroupUseCase(instance()) }

    bind() from singleton { DismissOrderUseCase(instance()) }

    bind() from singleton { TransactionHistoryUseCase(instance()) }

    bind() from singleton { GiftCreditUseCase(instance()) }

    bind() from singleton { UpdateUserInfoUseCase(instance()) }

    bind() from singleton { CreditChargeLinkUseCase(instance()) }

    bind() from singleton { VerificationCodeUseCase(instance()) }

    bind() from singleton { OrderDetailUseCase(instance()) }

    bind() from singleton { ProfileDataUseCase(instance()) }

    bind() from singleton { ApartmentAvailabilityUseCase(instance()) }
}
