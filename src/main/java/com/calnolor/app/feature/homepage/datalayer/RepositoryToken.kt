package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import j.b.a.F

/**
 * Type token keying the repository binding.
 */
class RepositoryToken : F<HomepageRepository>()
