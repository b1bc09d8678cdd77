/*
 * Kodein type reference for HomepageFragmentArgs, the first value HomepageViewModelFactory
 * resolves.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragmentArgs
import org.kodein.di.TypeReference

class HomepageArgsTypeKey : TypeReference<HomepageFragmentArgs>()
