package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import j.b.a.F

/**
 * Type token for the repository, passed to the provider binding.
 */
class RepositoryRefToken : F<HomepageRepository>()
