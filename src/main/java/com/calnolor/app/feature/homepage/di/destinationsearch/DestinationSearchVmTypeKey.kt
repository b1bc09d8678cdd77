package com.calnolor.app.feature.homepage.di.destinationsearch

import j.b.a.F

/**
 * Type key used to resolve the destination search view model.
 */
class DestinationSearchVmTypeKey : F<DestinationSearchViewModel>()
