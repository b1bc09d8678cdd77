package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.ProfileDataUseCase
import j.b.a.F

/**
 * Its type argument matches the second cast in ReservationViewModelFactory.
 */
class ProfileDataUseCaseTypeKey : F<ProfileDataUseCase>()
