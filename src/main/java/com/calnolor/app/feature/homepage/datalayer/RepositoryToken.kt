/*
 * Holds HomepageRepository so the repository binding can be keyed by its type.
 */
package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import org.kodein.di.TypeReference

class RepositoryToken : TypeReference<HomepageRepository>()
