/*
 * Holds HomepageRepository as a type argument; RepositoryToken names the same type.
 */
package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import org.kodein.di.TypeReference

class RepositoryRefToken : TypeReference<HomepageRepository>()
