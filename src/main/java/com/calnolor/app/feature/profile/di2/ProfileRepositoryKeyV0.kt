/*
 * Another Kodein type token class capturing FirebaseEventLogger as its generic type.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import org.kodein.di.TypeReference

class ProfileRepositoryKeyV0 : TypeReference<FirebaseEventLogger>()
