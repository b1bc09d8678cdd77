package com.calnolor.app.modules

import com.calnolor.app.AppConfig

/**
 * Keeps references to kodein modules defined in feature modules.
 *
 * Generates a list of fully qualified class names
 * that should be included and contain the kodein modules
 * related to that feature modules.
 */
object FeatureModules {
    /**
     * Each feature name maps to a class, e.g. "auth" gives
     * com.calnolor.app.feature.auth.FeatureKodeinModule.
     */
    private val kodeinModuleClassNames = AppConfig.FEATURE_MODULE_NAMES.map {
        "com.calnolor.app.feature.$it.FeatureKodeinModule"
    }

    /**
     * Generates a list of referenced kodein modules.
     */
    val kodeinModules = kodeinModuleClassNames.map {
        try {
            val kClass = Class.forName(it).kotlin
            // Must be a Kotlin object implementing KodeinModuleProvider; otherwise the cast
            // throws.
            kClass.objectInstance as KodeinModuleProvider
        } catch (e: ClassNotFoundException) {
            throw ClassNotFoundException("Kodein module class not found $it")
        }
    }.map {
        it.kodeinModule
    }
}
