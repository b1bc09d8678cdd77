package com.calnolor.app

/**
 * Build settings of the app.
 */
object AppConfig {
    /**
     * The feature modules whose FeatureKodeinModule the app loads.
     */
    val FEATURE_MODULE_NAMES = listOf("auth", "checkout", "complexes", "homepage", "intro", "profile")
}
