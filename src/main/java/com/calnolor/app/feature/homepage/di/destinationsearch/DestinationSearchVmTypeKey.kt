package com.calnolor.app.feature.homepage.di.destinationsearch

import org.kodein.di.TypeReference


/**
 * Type key used to resolve the destination search view model.
 */
class DestinationSearchVmTypeKey : TypeReference<DestinationSearchViewModel>()
