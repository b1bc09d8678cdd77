/*
 * Captures FiltersViewModel as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.filter.FiltersViewModel
import org.kodein.di.TypeReference

class FiltersViewModelTypeToken : TypeReference<FiltersViewModel>()
